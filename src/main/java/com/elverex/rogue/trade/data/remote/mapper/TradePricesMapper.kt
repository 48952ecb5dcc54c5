/*
 * Builds a domain TradePrices from the price DTO. It copies action, referenceId and
 * validationErrors unchanged. The three money fields go through MoneyMapper, so a missing currency
 * in any of them throws and the whole mapping fails. Both rates go through TradeRateMapper, which
 * also accepts null.
 */
package com.elverex.rogue.trade.data.remote.mapper

import com.elverex.rogue.trade.data.remote.model.RetrieveTradePriceDto
import com.elverex.rogue.trade.domain.model.TradePrices

class TradePricesMapper @javax.inject.Inject constructor() {
    fun map(type: RetrieveTradePriceDto): TradePrices {
        // A new mapper instance is created for each field instead of reusing injected ones.
        return TradePrices(
                action = type.action,
                buyRate = TradeRateMapper().map(type.buyRate),
                estimatedValue = MoneyMapper().map(type.estimatedValue),
                referenceId = type.referenceId,
                sourceMoney = MoneyMapper().map(type.sourceMoney),
                targetMoney = MoneyMapper().map(type.targetMoney),
                sellRate = TradeRateMapper().map(type.sellRate),
                validationErrors = type.validationErrors
        )
    }
}
