package app.ui.click;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment;

/**
 * The fragment's generated component is cast to this type before injecting.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UserTypeFragmentComponent {
    /**
     * Injects the Hilt members into the given fragment.
     *
     * @param fragment The fragment to be injected.
     */
    void inject(UserTypeFragment fragment);
}
