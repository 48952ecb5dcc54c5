/*
 * Parcelable autopay choice: a method type, a mutable selection flag starting false, and an
 * optional amount.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoPayMethod(
    val method: AutoPayMethodType,
    var isSelected: Boolean = false,
    val amount: BigDecimal? = null,
) : Parcelable
