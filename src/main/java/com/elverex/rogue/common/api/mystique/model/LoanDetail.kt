/*
 * Holds one loan's id, currency code and USD amounts as strings, with no defaults.
 */
package com.elverex.rogue.common.api.mystique.model

data class LoanDetail(
    val balanceUsd: String,
    val currencyCode: String,
    val loanAmountUsd: String,
    val loanId: String
)
