/*
 * LiveData observer that forwards each Resource to one of four DashboardViewModel handlers,
 * selected by the kind fixed at construction.
 */
package app.state;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel;

public final class DashboardStateObserver implements Observer {
    public final int kind;
    public final DashboardViewModel viewModel;

    public DashboardStateObserver(DashboardViewModel dashboardViewModel, int kind) {
        this.kind = kind;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DashboardViewModel dashboardViewModel = this.viewModel;
        // 0 is the customer, 1 the profile and 2 rewards; 3 and any other value go to
        // onSummaryLoaded.
        switch (kind) {
            case 0:
                DashboardViewModel.onCustomerLoaded(dashboardViewModel, (Resource) obj);
                return;
            case 1:
                DashboardViewModel.onProfileLoaded(dashboardViewModel, (Resource) obj);
                return;
            case 2:
                DashboardViewModel.onRewardsLoaded(dashboardViewModel, (Resource) obj);
                return;
            default:
                DashboardViewModel.onSummaryLoaded(dashboardViewModel, (Resource) obj);
                return;
        }
    }
}
