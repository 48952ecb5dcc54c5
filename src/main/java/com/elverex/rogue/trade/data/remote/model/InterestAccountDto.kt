/*
 * Carries one interest account as received from the remote API. Every balance and interest amount
 * is kept as a String, and so are the timestamps.
 */
package com.elverex.rogue.trade.data.remote.model

import com.elverex.rogue.common.model.CurrencyEnum
import com.google.gson.annotations.SerializedName as c_2

/**
 * currencyCode is the only property without a default. cryptoAddress maps to the JSON key
 * wallet_address through c_2, the imported SerializedName alias.
 */
data class InterestAccountDto(
    val id: String = "",
    val availableBalance: String? = "",
    val balanceForWithdrawal: String? = "",
    val balance: String? = "",
    val nvhSafeBalance: String? = "",
    val currencyCode: CurrencyEnum,
    val insertedAt: String = "",
    val interestAccruedMtd: String? = "",
    val interestCurrency: String? = "",
    val interestEarnedTotal: String? = "",
    val pendingWithdrawalsAmount: String? = "",
    val updatedAt: String = "",
    @c_2("wallet_address") val cryptoAddress: String? = ""
)
