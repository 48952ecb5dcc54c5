/*
 * Mutable code-and-detail pair, where only detail may be null; RetrievePostTradeDto and
 * RetrieveTradePriceDto both use it.
 */
package com.elverex.rogue.trade.data.remote.model

data class TradeErrorField(
    var code: String,
    var detail: String?
)
