/*
 * Gson reads dailyLimit from the customer_trades_daily_limit JSON key, while singleTradeLimit
 * keeps Gson's own naming for that field.
 */
package com.elverex.rogue.common.model

import com.elverex.rogue.common.api.mystique.model.MystiqueMoney

import com.google.gson.annotations.SerializedName

data class MystiqueCurrencyTradeLimit(
    @SerializedName("customer_trades_daily_limit")
    val dailyLimit: MystiqueMoney,
    val singleTradeLimit: MystiqueMoney
)
