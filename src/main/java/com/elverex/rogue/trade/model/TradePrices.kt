/*
 * Immutable price quote for a trade: source and target amounts, estimated value, optional buy and
 * sell rates, plus validation errors.
 */
package com.elverex.rogue.trade.model

import com.elverex.rogue.common.api.mystique.model.MystiquePostTradeError
import com.elverex.rogue.common.model.Money

data class TradePrices(
    val action: String,
    val buyRate: TradeRate? = null,
    val estimatedValue: Money,
    val referenceId: String,
    val sellRate: TradeRate? = null,
    val sourceMoney: Money,
    val targetMoney: Money,
    val validationErrors: List<MystiquePostTradeError>
)
