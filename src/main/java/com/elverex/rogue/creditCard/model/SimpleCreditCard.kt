package com.elverex.rogue.creditCard.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Simplified credit card object.
 */
@Parcelize
data class SimpleCreditCard(
    val id: String,
    @c_2("last-4-digits")
    val lastFourDigits: String,
    @c_2("physical-card")
    val physicalCard: Boolean,
    val status: SimpleCreditCardStatus = SimpleCreditCardStatus.UNKNOWN
) : Parcelable
