/*
 * Groups trade details in which every field is nullable and defaults to null, so an instance can
 * be built with any subset set.
 */
package com.elverex.rogue.trade.data.remote.model

import com.elverex.rogue.trade.domain.model.Money
import trade.TradeOrderStatus

/**
 * Only externalAccountId, usdValue and wantQuantity are var, so only these can change after
 * construction.
 */
data class RetrievePostTradeDto(
    val exchange: TradeExchangeDto? = null,
    val error: TradeErrorField? = null,
    val recurringExchangeOrder: String? = null,
    val action: String? = null,
    var externalAccountId: String? = null,
    val status: TradeOrderStatus? = null,
    var usdValue: Money? = null,
    val wantCcy: String? = null,
    var wantQuantity: String? = null,
)
