/*
 * LiveData observer that forwards each Resource to one of two AccountDetailViewModel handlers,
 * picked by the kind fixed at construction.
 */
package app.state;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel;

public final class AccountDetailObserver implements Observer {
    public final int kind;
    public final AccountDetailViewModel viewModel;

    public AccountDetailObserver(AccountDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        AccountDetailViewModel accountDetailViewModel = this.viewModel;
        // kind 0 goes to onAccountResource; every other value, not just 1, goes to
        // onDetailResource.
        switch (kind) {
            case 0:
                AccountDetailViewModel.onAccountResource(accountDetailViewModel, (Resource) obj);
                return;
            default:
                AccountDetailViewModel.onDetailResource(accountDetailViewModel, (Resource) obj);
                return;
        }
    }
}
