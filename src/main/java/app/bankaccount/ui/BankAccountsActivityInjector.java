package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.BankAccountsActivity;

public interface BankAccountsActivityInjector {
    void injectActivity(BankAccountsActivity bankAccountsActivity);
}
