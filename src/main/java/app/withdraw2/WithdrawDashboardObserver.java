/*
 * Observer for the available-balances view model, with three cases chosen by type. Each case
 * copies a source Resource into one LiveData field: 0 goes to paymentSettings, 1 to dashboardData
 * and any other value to interestAccounts. Cases 1 and default share one mapping. Success and
 * NetworkConnectionError pass through, resources accepted by the auth check become Auth with the
 * same message, and other errors keep their message or get a default text. In those two cases
 * Loading, New and other states store nothing, so the field keeps its previous value.
 */
package app.withdraw2;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.withdraw.viewmodel.WithdrawAvailableBalancesViewModel;

public final class WithdrawDashboardObserver implements Observer {
    /**
     * Picks the target field: 0, 1 or any other value.
     */
    public final int type;
    public final WithdrawAvailableBalancesViewModel viewModel;

    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0:
                {
                    WithdrawAvailableBalancesViewModel viewModel = this.viewModel;
                    Resource paymentSettings = (Resource) p0;
                    int i = WithdrawAvailableBalancesViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Payment settings are stored unfiltered, whatever their state.
                    viewModel.paymentSettings.setValue(paymentSettings);
                    return;
                }
            case 1:
                {
                    WithdrawAvailableBalancesViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = WithdrawAvailableBalancesViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (resource instanceof Resource.Success) {
                        viewModel.dashboardData.setValue(resource);
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        viewModel.dashboardData.setValue(new Resource.Auth<>(resource.getMessage()));
                    } else if (resource instanceof Resource.Error) {
                        String message;
                        // Only a null message is replaced by the default text; an empty message is
                        // kept.
                        viewModel.dashboardData.setValue(new Resource.Error<>(
                                (message = resource.getMessage()) == null
                                        ? "Could not retrieve dashboard data" : message, null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.dashboardData.setValue(resource);
                    }
                    return;
                }
            default:
                {
                    WithdrawAvailableBalancesViewModel viewModel = this.viewModel;
                    Resource resource = (Resource) p0;
                    int i = WithdrawAvailableBalancesViewModel.ZERO;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    if (resource instanceof Resource.Success) {
                        // Same mapping as case 1, applied to interestAccounts with its own default
                        // text.
                        viewModel.interestAccounts.setValue(resource);
                    } else if (ResourceKt.isResponseResourceAuthError(resource)) {
                        viewModel.interestAccounts.setValue(new Resource.Auth<>(resource.getMessage()));
                    } else if (resource instanceof Resource.Error) {
                        String message;
                        viewModel.interestAccounts.setValue(new Resource.Error<>(
                                (message = resource.getMessage()) == null
                                        ? "Could not retrieve interest accounts" : message, null));
                    } else if (resource instanceof Resource.NetworkConnectionError) {
                        viewModel.interestAccounts.setValue(resource);
                    }
                    return;
                }
        }
    }

    public WithdrawDashboardObserver(WithdrawAvailableBalancesViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
