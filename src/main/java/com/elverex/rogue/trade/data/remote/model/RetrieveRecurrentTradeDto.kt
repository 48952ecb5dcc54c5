/*
 * Wraps exactly one required, non-null RecurrentTradeDto as recurringOrder.
 */
package com.elverex.rogue.trade.data.remote.model

data class RetrieveRecurrentTradeDto(
    val recurringOrder: RecurrentTradeDto
)
