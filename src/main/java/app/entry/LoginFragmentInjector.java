package app.entry;

import com.elverex.rogue.entry.presentation.LoginFragment;

/**
 * Implemented by the generated component that LoginFragment casts to.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
