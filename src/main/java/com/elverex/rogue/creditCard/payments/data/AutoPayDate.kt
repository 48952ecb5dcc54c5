/*
 * Parcelable autopay schedule: a frequency plus an optional, null-by-default day count.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPayDate(
    val frequency: PaymentMethodFrequency,
    val days: Int? = null,
) : Parcelable
