/*
 * Gson model for card attributes; SerializedName maps the hyphenated JSON keys to camelCase
 * properties, while cvv and status match their names directly.
 */
package com.elverex.rogue.creditCard.payments.data

import com.google.gson.annotations.SerializedName

data class CreditCardDetailsResponse(
    @SerializedName("activated-at") val activatedAt: String,
    @SerializedName("card-number") val cardNumber: String,
    val cvv: String,
    @SerializedName("expiration-date") val expirationDate: String,
    @SerializedName("last-4-digits") val last4Digit: String,
    @SerializedName("physical-card") val physicalCard: Boolean,
    val status: String
)
