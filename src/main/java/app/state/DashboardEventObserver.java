/*
 * LiveData observer that lets one class serve four dashboard streams: each instance forwards every
 * Resource to the DashboardViewModel handler selected by its kind.
 */
package app.state;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;

public final class DashboardEventObserver implements Observer {
    public final int kind;
    public final DashboardViewModel viewModel;

    public DashboardEventObserver(DashboardViewModel dashboardViewModel, int kind) {
        this.kind = kind;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DashboardViewModel dashboardViewModel = this.viewModel;
        // 0 is loans, 1 the card and 2 transfers; 3 and any other value go to
        // onTransactionsLoaded. Each value is cast to Resource, so a stream with another type
        // fails with ClassCastException.
        switch (kind) {
            case 0:
                DashboardViewModel.onLoansLoaded(dashboardViewModel, (Resource) obj);
                return;
            case 1:
                DashboardViewModel.onCardLoaded(dashboardViewModel, (Resource) obj);
                return;
            case 2:
                DashboardViewModel.onTransfersLoaded(dashboardViewModel, (Resource) obj);
                return;
            default:
                DashboardViewModel.onTransactionsLoaded(dashboardViewModel, (Resource) obj);
                return;
        }
    }
}
