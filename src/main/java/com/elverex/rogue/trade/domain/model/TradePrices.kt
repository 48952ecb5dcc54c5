/*
 * Holds a trade price result with optional buy and sell rates, source, target and estimated
 * amounts, and validation errors typed by the remote model.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.trade.data.remote.model.TradeErrorField

data class TradePrices (
    val action: String,
    val buyRate: TradeRate? = null,
    val estimatedValue: Money,
    val referenceId: String,
    val sellRate: TradeRate? = null,
    val sourceMoney: Money,
    val targetMoney: Money,
    val validationErrors: List<TradeErrorField>
)
