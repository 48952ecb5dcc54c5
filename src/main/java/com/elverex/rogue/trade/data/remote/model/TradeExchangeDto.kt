/*
 * Holds one exchange record: withdrawn and deposited Money amounts, origin, destination and
 * reference ids, and insertion time as raw text.
 */
package com.elverex.rogue.trade.data.remote.model

import com.elverex.rogue.trade.domain.model.Money

data class TradeExchangeDto(
    val action: String,
    val deposited: Money,
    val destinationId: String,
    val id: String,
    val insertedAt: String,
    val originId: String,
    val referenceId: String,
    val type: String,
    val withdrawn: Money
)
