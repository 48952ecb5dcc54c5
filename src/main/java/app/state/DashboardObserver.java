/*
 * LiveData observer that routes six kinds of dashboard update to DashboardViewModel handlers. It
 * passes along the stateSource stored at construction. Unlike the market-price observers, the
 * handlers here take the source before the view model.
 */
package app.state;

import androidx.lifecycle.Observer;

import c2.s_2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;

public final class DashboardObserver implements Observer {
    public final int kind;
    public final s_2 stateSource;
    public final DashboardViewModel viewModel;

    public DashboardObserver(s_2 stateSource, DashboardViewModel dashboardViewModel, int kind) {
        this.kind = kind;
        this.stateSource = stateSource;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DashboardViewModel dashboardViewModel = this.viewModel;
        s_2 source = this.stateSource;
        // Kinds 2 and default cast the value to ClientAccountType, and the others cast it to
        // Resource. An observer must be registered with the kind that matches its stream's value
        // type, or the cast fails.
        switch (kind) {
            case 0:
                DashboardViewModel.onBalancesLoaded(source, dashboardViewModel, (Resource) obj);
                return;
            case 1:
                DashboardViewModel.onInterestLoaded(source, dashboardViewModel, (Resource) obj);
                return;
            case 2:
                DashboardViewModel.onAccountTypeLoaded(source, dashboardViewModel, (ClientAccountType) obj);
                return;
            case 3:
                DashboardViewModel.onPricesLoaded(source, dashboardViewModel, (Resource) obj);
                return;
            case 4:
                DashboardViewModel.onWalletLoaded(source, dashboardViewModel, (Resource) obj);
                return;
            default:
                // Every kind above 4, as well as 5 itself, ends up in onAccountTypeChanged.
                DashboardViewModel.onAccountTypeChanged(source, dashboardViewModel, (ClientAccountType) obj);
                return;
        }
    }
}
