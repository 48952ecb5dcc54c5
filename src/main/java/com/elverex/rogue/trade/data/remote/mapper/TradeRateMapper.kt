/*
 * Converts an optional rate DTO into TradeRate, mapping the quote with MoneyMapper and uppercasing
 * the base currency with the root locale.
 */
package com.elverex.rogue.trade.data.remote.mapper

import com.elverex.rogue.trade.data.remote.model.MoneyRateDto
import com.elverex.rogue.trade.domain.model.TradeRate
import java.util.Locale

class TradeRateMapper @javax.inject.Inject constructor() {
    fun map(moneyRate: MoneyRateDto?): TradeRate =
        moneyRate?.let {
            TradeRate(
                quote = MoneyMapper().map(moneyRate.quote),
                baseCurrency = moneyRate.baseCurrency.uppercase(Locale.ROOT)
            )
        } ?: run {
            // A null DTO still yields a TradeRate, built from an empty string and null, so callers
            // never receive null.
            TradeRate("", null)
        }
}
