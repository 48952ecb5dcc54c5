/*
 * Starts market price polling through the dashboard fragment's market prices view model, which
 * does all the work in startMarketPricePolling.
 */
package app.ui2

import com.elverex.rogue.common.data.viewbinding.DashboardMarketPricesViewModel
import com.elverex.rogue.common.view.DashboardFragment

class DashboardMarketPricesPollingJob(
    val fragment: DashboardFragment
) {
    suspend fun start() {
        val model: DashboardMarketPricesViewModel = fragment.marketPricesViewModel
        model.startMarketPricePolling()
    }
}
