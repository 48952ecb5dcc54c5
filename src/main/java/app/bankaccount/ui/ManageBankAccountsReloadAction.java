/*
 * No-argument action that reloads the account type on the manage-bank-accounts screen through the
 * fragment's view model.
 */
package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ManageBankAccountsReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final ManageBankAccountsFragment fragment;

    public ManageBankAccountsReloadAction(ManageBankAccountsFragment manageBankAccountsFragment) {
        super(0);
        this.fragment = manageBankAccountsFragment;
    }

    @Override
    public Unit invoke() {
        ManageBankAccountsFragment manageBankAccountsFragment = this.fragment;
        int initialState = ManageBankAccountsFragment.INITIAL_STATE;
        // The fragment must still be able to supply its view model when the action runs.
        manageBankAccountsFragment.getViewModel().loadAccountType();
        return Unit.INSTANCE;
    }
}
