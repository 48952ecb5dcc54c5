/*
 * Reads the current market prices once, orders them by the base currency's position rank and
 * navigates to the market prices screen with the sorted array. If there is no value or its data is
 * null, no navigation happens, but an empty list still navigates with an empty array.
 */
package app.ui2

import app.support2.NavigationHelper
import androidx.navigation.fragment.findNavController
import com.elverex.rogue.common.model.MarketPrice
import com.elverex.rogue.common.view.DashboardFragment

class DashboardMarketPricesCollector(
    val fragment: DashboardFragment
) {
    /**
     * Sorts in ascending rank, so ranks 3, 1, 2 come out as 1, 2, 3.
     */
    private class MarketPriceRankComparator : Comparator<MarketPrice> {
        override fun compare(price1: MarketPrice, price2: MarketPrice): Int =
            compareValues(price1.baseCurrency.positionRank, price2.baseCurrency.positionRank)
    }

     suspend fun collect() {
         // getValue reads only the latest held value; collect does not wait for a new one.
         val item = fragment.marketPricesViewModel.marketPrices
             .getValue()
             ?.data
             ?.sortedWith(MarketPriceRankComparator())
             ?.toTypedArray<MarketPrice>()
             ?.let {
                 NavigateToMarketPrices(it)
             }
         item?.let { NavigationHelper.navigate(fragment.findNavController(), it) }
     }
}
