/*
 * Holds interest totals as USD decimal strings that default to "0.00", plus per-account details.
 */
package com.elverex.rogue.common.api.mystique.model

data class Interest(
    val accrualMtdUsd: String = "0.00",
    val balanceUsd: String = "0.00",
    val details: List<InterestAccountDetail> = listOf(),
    val interestUsd: String = "0.00"
)
