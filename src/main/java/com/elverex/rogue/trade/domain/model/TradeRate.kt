/*
 * Pairs a base currency code with a quote that may be null.
 */
package com.elverex.rogue.trade.domain.model

data class TradeRate (
    val baseCurrency: String,
    val quote: Money?
)
