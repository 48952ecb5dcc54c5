/*
 * Performs the one-time Hilt injection of the bank-accounts activity when its context becomes
 * available. It uses the activity's injected flag and generated component.
 */
package app.bankaccount.ui;

import android.content.Context;

import com.elverex.rogue.settings.bankaccounts.presentation.BankAccountsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class BankAccountsActivityComponentListener implements OnContextAvailableListener {
    public final HiltComponentActivity component;

    public BankAccountsActivityComponentListener(HiltComponentActivity hiltComponentActivity) {
        this.component = hiltComponentActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltComponentActivity hiltComponentActivity = this.component;
        // The flag is set before injecting, so later callbacks do nothing. The cast assumes the
        // activity is a BankAccountsActivity.
        if (!hiltComponentActivity.injected) {
            hiltComponentActivity.injected = true;
            ((BankAccountsActivityInjector) hiltComponentActivity.generatedComponent()).injectActivity((BankAccountsActivity) hiltComponentActivity);
        }
    }
}
