package com.elverex.rogue.common.model

import java.math.BigDecimal

/**
 * Class to keep a currency account balance information
 */
data class BalanceInfo(
    val currency: CurrencyEnum = CurrencyEnum.DEFAULT,
    val cryptoBalance: BigDecimal = BigDecimal.ZERO,
    val usdValue: String = "0.00",
    val nvhSafeBalance: BigDecimal = BigDecimal.ZERO
) {
    /**
     * compareTo ignores scale: "0.00" is inactive, "0.01" active; usdValue must be numeric text.
     */
    fun isActive(): Boolean = BigDecimal(usdValue).compareTo(BigDecimal.ZERO) == 1
}
