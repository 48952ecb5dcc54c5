package app.entry;

import com.elverex.rogue.entry.presentation.LoginActivity;

/**
 * Implemented by the generated component that LoginActivity casts to.
 */
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
