package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment;

public interface LinkedCCAccountsFragmentInjector {
    void injectFragment(LinkedCCAccountsFragment linkedCCAccountsFragment);
}
