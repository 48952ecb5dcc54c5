/*
 * Performs the one-time Hilt injection of the add-bank-account activity when its context becomes
 * available. It reads and sets the activity's injected flag, then injects through the activity's
 * generated component.
 */
package app.bankaccount.ui;

import android.content.Context;

import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class BankAccountActivityContextListener implements OnContextAvailableListener {
    public final AddBankAccountActivityBase component;

    public BankAccountActivityContextListener(AddBankAccountActivityBase addBankAccountActivityBase) {
        this.component = addBankAccountActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        AddBankAccountActivityBase addBankAccountActivityBase = this.component;
        // Checking and setting the flag makes repeated callbacks harmless. The cast assumes the
        // activity is an AddBankAccountActivity.
        if (!addBankAccountActivityBase.injected) {
            addBankAccountActivityBase.injected = true;
            ((AddBankAccountActivityInjector) addBankAccountActivityBase.generatedComponent()).injectActivity((AddBankAccountActivity) addBankAccountActivityBase);
        }
    }
}
