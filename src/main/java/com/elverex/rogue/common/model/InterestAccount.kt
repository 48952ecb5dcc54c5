/*
 * Holds an interest account's balances as BigDecimal values, alongside its identifiers, timestamps
 * and currency. The companion factory builds it from an InterestAccountDto. Every property has a
 * default, so a no-argument instance works as an empty placeholder, which isEmpty detects through
 * its blank id. The factory turns each nullable amount string into a BigDecimal with
 * safelyConvertCurrencyStringToBigDecimal and uses ZERO when the DTO field is null.
 */
package com.elverex.rogue.common.model

import app.ui.util.safelyConvertCurrencyStringToBigDecimal
import com.elverex.rogue.trade.data.remote.model.InterestAccountDto
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class InterestAccount(
    val availableBalance: BigDecimal = ZERO,
    val balanceForWithdrawal: BigDecimal = ZERO,
    val balance: BigDecimal = ZERO,
    val nvhSafeBalance: BigDecimal = ZERO,
    val currency: CurrencyEnum = CurrencyEnum.DEFAULT,
    val id: String = "",
    val insertedAt: String = "",
    val interestAccruedMtd: BigDecimal = ZERO,
    val interestCurrency: String = "",
    val interestEarnedTotal: BigDecimal = ZERO,
    val pendingWithdrawalsAmount: String = "",
    val updatedAt: String = "",
    val cryptoAddress: String? = ""
){
    /**
     * Only the id decides this, so an account with a blank id reports empty even when its balances
     * are nonzero.
     */
    fun isEmpty():Boolean{
        return this.id.isEmpty()
    }
    companion object{
        /**
         * The pending withdrawals amount stays text, with null becoming an empty string.
         * cryptoAddress is passed through unchanged and may stay null.
         */
        fun from(mystiqueInterestAccount: InterestAccountDto):InterestAccount{
            with(mystiqueInterestAccount){
                return InterestAccount(
                    availableBalance = availableBalance?.let{ it.safelyConvertCurrencyStringToBigDecimal() } ?: ZERO,
                    balance = balance?.let{ it.safelyConvertCurrencyStringToBigDecimal() } ?: ZERO,
                    nvhSafeBalance = nvhSafeBalance?.let{ it.safelyConvertCurrencyStringToBigDecimal() } ?: ZERO,
                    balanceForWithdrawal = balanceForWithdrawal?.let{ it.safelyConvertCurrencyStringToBigDecimal() } ?: ZERO,
                    currency = currencyCode,
                    id = id,
                    insertedAt = insertedAt,
                    interestAccruedMtd = interestAccruedMtd?.let{ it.safelyConvertCurrencyStringToBigDecimal() } ?: ZERO,
                    interestCurrency = interestCurrency ?: "",
                    interestEarnedTotal = interestEarnedTotal?.let{ it.safelyConvertCurrencyStringToBigDecimal() } ?: ZERO,
                    pendingWithdrawalsAmount = pendingWithdrawalsAmount ?: "",
                    updatedAt = updatedAt,
                    cryptoAddress = cryptoAddress,
                )

            }
        }

    }
}
