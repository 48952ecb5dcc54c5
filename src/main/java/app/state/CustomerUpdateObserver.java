/*
 * LiveData observer that passes each Resource to CustomerViewModel's onCustomerUpdated or
 * onCustomerRefreshed, chosen by the kind fixed at construction.
 */
package app.state;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;

public final class CustomerUpdateObserver implements Observer {
    public final int kind;
    public final CustomerViewModel viewModel;

    public CustomerUpdateObserver(CustomerViewModel customerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = customerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        CustomerViewModel customerViewModel = this.viewModel;
        // Only kind 0 reaches onCustomerUpdated; any other kind, including unexpected ones, goes
        // to onCustomerRefreshed.
        switch (kind) {
            case 0:
                CustomerViewModel.onCustomerUpdated(customerViewModel, (Resource) obj);
                return;
            default:
                CustomerViewModel.onCustomerRefreshed(customerViewModel, (Resource) obj);
                return;
        }
    }
}
