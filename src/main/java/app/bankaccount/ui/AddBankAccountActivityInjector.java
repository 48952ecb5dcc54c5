/*
 * Hilt entry point in the activity component, through which the add-bank-account activity gets its
 * fields injected.
 */
package app.bankaccount.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AddBankAccountActivityInjector {
    void injectActivity(AddBankAccountActivity addBankAccountActivity);
}
