package app.ui2;

import com.elverex.rogue.common.view.AccountDetailsFragment;

/**
 * Takes the AccountDetailsFragment instance to fill with dependencies.
 */
public interface AccountDetailsInjector {
    void inject(AccountDetailsFragment accountDetailsFragment);
}
