/*
 * Holds a rewards balance: a point count with its estimated BTC and USD values.
 */
package com.elverex.rogue.creditCard.model

import com.google.gson.annotations.SerializedName as c_2
import java.math.BigDecimal

data class AccruedRewards(
    @c_2("estimated-btc-value")
    val estimatedBtcValue: BigDecimal,

    val points: Int,

    @c_2("usd-value")
    val usdValue: BigDecimal,
)
