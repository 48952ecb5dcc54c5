/*
 * Wraps one required TradeError under the error property.
 */
package com.elverex.rogue.trade.data.remote.model

data class TradeErrorDto(
    val error: TradeError
)
