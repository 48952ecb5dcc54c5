package app.ui2;

import com.elverex.rogue.common.view.DashboardFragment;

/**
 * Callback that receives a DashboardFragment through onDashboard.
 */
public interface DashboardCallback {
  void onDashboard(DashboardFragment dashboardFragment);
}
