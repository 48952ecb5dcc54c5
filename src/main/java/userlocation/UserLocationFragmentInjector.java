/*
 * Hilt entry point in the fragment component, through which HiltUserLocationFragment.inject hands
 * over the user location fragment for injection.
 */
package userlocation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UserLocationFragmentInjector {
    void injectUserLocationFragment(UserLocationFragment fragment);
}
