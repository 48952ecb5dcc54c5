package com.elverex.rogue.trade.model

import com.elverex.rogue.common.model.Money

/**
 * Data Class which contains details for a Sell Max trade.
 */
data class SellMaxTrade(
    /** The amount of USD that you will receive from this trade */
    val usd: Money,
    /** The amount of crypto that we are selling */
    val crypto: Money,
    /** The id of the trade */
    val referenceId: String
)
