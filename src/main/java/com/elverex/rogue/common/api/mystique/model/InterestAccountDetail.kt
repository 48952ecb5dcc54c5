/*
 * Holds one currency's interest figures as USD strings, with the currency read from the JSON key
 * currency_code, and reports whether the account counts as active.
 */
package com.elverex.rogue.common.api.mystique.model

import com.elverex.rogue.common.model.CurrencyEnum

import com.google.gson.annotations.SerializedName as c_2

import java.math.BigDecimal

data class InterestAccountDetail(
    val accrualMtdUsd: String = "0.00",
    val balanceUsd: String = "0.00",
    @c_2("currency_code")
    val currency: CurrencyEnum?,
    val interestUsd: String = "0.00"
) {
    // Logic for checking if account is active and has asset
    fun isAccountActive(): Boolean {
        // toBigDecimal throws NumberFormatException on a non-numeric string.
        val balance = balanceUsd.toBigDecimal()
        val interest = interestUsd.toBigDecimal()
        val accrualMTD = accrualMtdUsd.toBigDecimal()
        // Only the balance decides, so "0.01" gives true and "0.00" gives false.
        return balance > BigDecimal.ZERO
    }
}
