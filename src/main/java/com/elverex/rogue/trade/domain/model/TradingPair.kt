/*
 * Pairs two currencies, and either side may be null, so consumers must handle a missing currency.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.common.model.CurrencyEnum

data class TradingPair(
    val currency1: CurrencyEnum?,
    val currency2: CurrencyEnum?
)
