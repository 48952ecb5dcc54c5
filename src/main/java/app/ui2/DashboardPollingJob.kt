/*
 * Starts dashboard polling by handing off to the dashboard view model that the fragment holds.
 */
package app.ui2

import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.view.DashboardFragment

class DashboardPollingJob(
    val fragment: DashboardFragment
) {
     suspend fun start() {
        val model: DashboardViewModel = fragment.dashboardViewModel
        model.startDashboardPolling()
     }
}
