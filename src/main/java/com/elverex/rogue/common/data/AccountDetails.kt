/*
 * Carries an account's balance and interest figures, pairing BigDecimal amounts with separately
 * supplied String versions and formatting three of the amounts for display.
 */
package com.elverex.rogue.common.data

import app.support2.formatNumberDefaults
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal

/**
 * Every parameter has a default, so AccountDetails() gives zero amounts, empty strings and
 * CurrencyEnum.DEFAULT.
 */
data class AccountDetails(
    val accountCurrency: CurrencyEnum = CurrencyEnum.DEFAULT,
    val accruedInterest: BigDecimal = BigDecimal.ZERO,
    val accruedInterestInLocateCurrency: String = "",
    val availableBalance: BigDecimal = BigDecimal.ZERO,
    val totalBalanceInLocateCurrency: String = "",
    val totalInterestPaid: BigDecimal = BigDecimal.ZERO,
    val totalInterestPaidInLocateCurrency: String = "",
    val displayInterestDetails: Boolean = false,
    val availableBalanceUsd: String = ""
) {
    /**
     * Formats on each call, and the String fields are never derived from these amounts.
     */
    fun accruedInterestAsString() = accruedInterest.formatNumberDefaults()
    fun availableBalanceAsString() = availableBalance.formatNumberDefaults()
    fun totalInterestPaidAsString() = totalInterestPaid.formatNumberDefaults()
}
