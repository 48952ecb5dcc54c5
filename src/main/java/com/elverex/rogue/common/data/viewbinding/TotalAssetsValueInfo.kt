/*
 * Holds the total account value as a string and formats it as local currency on each read.
 */
package com.elverex.rogue.common.data.viewbinding

import app.support2.formatLocalCurrency
import java.math.BigDecimal

data class TotalAssetsValueInfo(
    val totalAccountValue: String,
) {

    val totalAccountValueString: String
        get() = BigDecimal(totalAccountValue).formatLocalCurrency()
}
