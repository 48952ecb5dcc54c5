package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsFragment;

public interface ManageBankAccountsFragmentInjector {
    void injectFragment(ManageBankAccountsFragment manageBankAccountsFragment);
}
