/*
 * Groups active and pending loan counts, USD amounts kept as strings, and per-loan details.
 */
package com.elverex.rogue.common.api.mystique.model

data class Loans(
    val active: Int,
    val balanceUsd: String,
    val details: List<LoanDetail>,
    val loanAmountUsd: String,
    val pending: Int
)
