/*
 * Parcelable pairing of a payment method with whether the selector shows it as chosen.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodSelectorItem(
    val paymentMethod: PaymentMethod,
    val isSelected: Boolean = false
) : Parcelable
