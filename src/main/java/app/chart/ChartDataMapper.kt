/*
 * Turns an Interest's details into chart bars, keeping their order and skipping entries that have
 * no currency or an inactive account. Each bar takes the currency's code, the USD balance as a
 * Double, and the currency's color.
 */
package app.chart

import com.elverex.rogue.common.api.mystique.model.Interest
import com.elverex.rogue.common.view.BarChartLayout
import javax.inject.Inject

/**
 * The bars of an account's chart: one per currency that holds a balance, sized by its USD value.
 */
class ChartDataMapper @Inject constructor() {
    fun map(interest: Interest): List<BarChartLayout.BarData> =
        interest.details.filter { it.currency != null && it.isAccountActive() }.map {
            BarChartLayout.BarData(it.currency!!.code, it.balanceUsd.toDouble(), it.currency.colorResource)
        }
}
