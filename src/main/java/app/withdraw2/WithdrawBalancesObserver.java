/*
 * Observer for the available-balances view model, with two cases chosen by type. Case 0 copies a
 * crypto-address Resource to cryptoAddresses as is. Any other type stores account balances,
 * turning an Error into a Success that holds a default-constructed AccountBalancesResponse. States
 * that case does not handle only log a warning.
 */
package app.withdraw2;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel;
import com.elverex.rogue.common.model.AccountBalancesResponse;
import com.elverex.rogue.withdraw.viewmodel.WithdrawAvailableBalancesViewModel;

public final class WithdrawBalancesObserver implements Observer {
    /**
     * 0 selects the crypto-address case; any other value selects the balances case.
     */
    public final int type;
    public final WithdrawAvailableBalancesViewModel viewModel;

    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0:
                {
                    WithdrawAvailableBalancesViewModel viewModel = this.viewModel;
                    Resource crypto = (Resource) p0;
                    int i = WithdrawAvailableBalancesViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Every state, errors included, is stored unchanged.
                    viewModel.cryptoAddresses.setValue(crypto);
                    return;
                }
            default:
                {
                    WithdrawAvailableBalancesViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = WithdrawAvailableBalancesViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (resource instanceof Resource.Success) {
                        viewModel.accountBalances.setValue(resource);
                    } else if (resource instanceof Resource.Error) {
                        // Fall back to empty balances when they cannot be loaded.
                        viewModel.accountBalances.setValue(
                                new Resource.Success<>(new AccountBalancesResponse()));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        // Unlike Error, a connection error is stored unchanged rather than
                        // replaced by the fallback.
                        viewModel.accountBalances.setValue(resource);
                    } else {
                        // Loading, Auth, New and any other class leave accountBalances unchanged.
                        // Only a warning is logged, and its message is built lazily from the
                        // resource's class name.
                        ElveRexAndroidViewModel.Companion.getLogger().warn(new UnhandledResourceMessage(resource));
                    }
                    return;
                }
        }
    }

    public WithdrawBalancesObserver(WithdrawAvailableBalancesViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
