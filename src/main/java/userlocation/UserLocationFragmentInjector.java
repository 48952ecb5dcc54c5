package userlocation;

import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

/**
 * HiltUserLocationFragment.inject casts its component to this type to inject the fragment's
 * fields.
 */
public interface UserLocationFragmentInjector {
    void injectUserLocationFragment(UserLocationFragment fragment);
}
