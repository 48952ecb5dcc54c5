package app.ui.click;

import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment;

/**
 * The fragment's generated component is cast to this type before injecting.
 */
public interface UserTypeFragmentComponent {
    /**
     * Injects the Hilt members into the given fragment.
     *
     * @param fragment The fragment to be injected.
     */
    void inject(UserTypeFragment fragment);
}
