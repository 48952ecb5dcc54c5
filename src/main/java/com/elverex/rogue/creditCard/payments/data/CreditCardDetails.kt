/*
 * Parcelable card details for use inside the app; activatedAt is nullable here, although the
 * response model declares it non-null.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardDetails(
    val activatedAt: String?,
    val cardNumber: String,
    val cvv: String,
    val expirationDate: String,
    val last4Digit: String,
    val physicalCard: Boolean,
    val status: String,
) : Parcelable
