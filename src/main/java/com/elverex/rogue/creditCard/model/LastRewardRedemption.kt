/*
 * Holds one reward redemption as read by Gson, mapping hyphenated JSON keys onto camel-case
 * properties and pairing each BigDecimal amount with its own currency string.
 */
package com.elverex.rogue.creditCard.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * The id and status properties carry no annotation, so they come from keys with those exact names.
 */
data class LastRewardRedemption(
    @SerializedName("customer-id")
    val customerId: String,
    @SerializedName("disbursed-at")
    val disbursedAt: Date,
    val id: String,
    @SerializedName("inserted-at")
    val updatedAt: Date,
    @SerializedName("redeemed-amount")
    val redeemedAmount: BigDecimal,
    @SerializedName("redeemed-currency")
    val redeemedCurrency: String,
    val status: String,
    @SerializedName("total-reward-amount")
    val totalRewardAmount: BigDecimal,
    @SerializedName("total-reward-currency")
    val totalRewardCurrency: String
)
