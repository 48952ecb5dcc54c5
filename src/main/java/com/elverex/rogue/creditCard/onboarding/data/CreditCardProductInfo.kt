/*
 * Holds a credit card product's terms, read by Gson from hyphenated JSON keys and Parcelable for
 * passing between Android components.
 */
package com.elverex.rogue.creditCard.onboarding.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as SerialName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Money values use BigDecimal and default to zero, while the rates stay unparsed strings.
 */
@Parcelize
data class CreditCardProductInfo (
    @SerialName("annual-fee") val annualFee: BigDecimal = BigDecimal.ZERO,
    @SerialName("apr") val apr: String = "",
    @SerialName("credit-line") val creditLine: BigDecimal = BigDecimal.ZERO,
    @SerialName("margin") val margin: String = "",
    @SerialName("rewards-end") val rewardsEnd: String? = "",
    @SerialName("rewards-start") val rewardsStart: String? = ""
) : Parcelable
