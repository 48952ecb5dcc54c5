/*
 * Holds one exchange price quote for a currency pair, with price, change and time kept as strings.
 * The 24-hour change is read from a snake_case JSON key.
 */
package com.elverex.rogue.common.api.mystique.model

import com.elverex.rogue.common.model.CurrencyEnum
import com.google.gson.annotations.SerializedName

data class MystiqueMarketPrice(
    val baseCurrency: CurrencyEnum?,
    val exchange: String,
    val last: String,
    val quoteCurrency: CurrencyEnum?,
    val updatedAt: String,
    @SerializedName("last_24h_change")
    val last24hChange: String?
)
