/*
 * Pairs a daily and a single-trade money limit; Gson fills dailyLimit from the JSON key
 * customer_trades_daily_limit.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.trade.data.remote.model.MoneyDto

import com.google.gson.annotations.SerializedName

data class CurrencyTradeLimit(
    @SerializedName("customer_trades_daily_limit")
    val dailyLimit: MoneyDto,
    val singleTradeLimit: MoneyDto
)
