/*
 * Pairs a base currency string with a quoted amount that may be null.
 */
package com.elverex.rogue.trade.model

import com.elverex.rogue.common.model.Money

data class TradeRate(
    val baseCurrency: String,
    val quote: Money?
)
