package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.LinkedAccountsFragment;

public interface LinkedAccountsInjector {
    void inject(LinkedAccountsFragment linkedAccountsFragment);
}
