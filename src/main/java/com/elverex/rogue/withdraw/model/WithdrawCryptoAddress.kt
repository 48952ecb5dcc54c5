/*
 * Parcelable crypto withdrawal address: only address is required, the rest default to null, and
 * withdrawalHoldEndDate stays a plain string.
 */
package com.elverex.rogue.withdraw.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawCryptoAddress(
    val address: String,
    val currencyCode: String? = null,
    val id: String? = null,
    val name: String? = null,
    val withdrawalHoldEndDate: String? = null
) : Parcelable
