package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity;

/**
 * The activity's generated component is cast to this type to inject it.
 */
public interface AddBankAccountActivityInjector {
    void injectActivity(AddBankAccountActivity addBankAccountActivity);
}
