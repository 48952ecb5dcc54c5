/*
 * Hilt entry point in the fragment component, with one method taking a DashboardFragment.
 */
package app.ui2;

import com.elverex.rogue.common.view.DashboardFragment;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DashboardCallback {
  void onDashboard(DashboardFragment dashboardFragment);
}
