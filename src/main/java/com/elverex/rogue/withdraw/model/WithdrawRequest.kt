/*
 * Parcelable withdrawal request; only amount and type are required.
 */
package com.elverex.rogue.withdraw.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson writes accountNumber, swiftCode and cryptoAddressDestination as iban, swift and
 * wallet_addr_dst; the other fields keep their Kotlin names.
 */
@Parcelize
data class WithdrawRequest(
    val amount: String,
    val externalAccountId: String? = null,
    @SerializedName("iban")
    val accountNumber: String? = null,
    @SerializedName("swift")
    val swiftCode: String? = null,
    @SerializedName("wallet_addr_dst")
    val cryptoAddressDestination: String? = null,
    val type: String
) : Parcelable
