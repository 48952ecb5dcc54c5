/*
 * Wraps a single required domain TradeStatus as status.
 */
package com.elverex.rogue.trade.data.remote.model

import com.elverex.rogue.trade.domain.model.TradeStatus

data class RetrieveStatusDto(
    val status: TradeStatus
)
