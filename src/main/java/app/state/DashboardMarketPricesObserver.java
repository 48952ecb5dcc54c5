/*
 * LiveData observer that forwards each Resource to DashboardMarketPricesViewModel, together with
 * the stateSource stored at construction. The kind picks between the initial handler and the
 * refresh handler.
 */
package app.state;

import androidx.lifecycle.Observer;

import c2.s_2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.DashboardMarketPricesViewModel;

public final class DashboardMarketPricesObserver implements Observer {
    public final int kind;
    public final DashboardMarketPricesViewModel viewModel;
    public final s_2 stateSource;

    public DashboardMarketPricesObserver(DashboardMarketPricesViewModel viewModel, s_2 stateSource, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.stateSource = stateSource;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        s_2 source = this.stateSource;
        DashboardMarketPricesViewModel dashboardMarketPricesViewModel = this.viewModel;
        // kind 0 goes to onMarketPrices; every other value goes to onMarketPricesRefresh. In both
        // cases the view model is passed first, then stateSource.
        switch (kind) {
            case 0:
                DashboardMarketPricesViewModel.onMarketPrices(dashboardMarketPricesViewModel, source, (Resource) obj);
                return;
            default:
                DashboardMarketPricesViewModel.onMarketPricesRefresh(dashboardMarketPricesViewModel, source, (Resource) obj);
                return;
        }
    }
}
