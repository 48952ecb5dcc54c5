/*
 * Limit amounts and labels are kept as strings, each defaulting to empty.
 */
package com.elverex.rogue.deposit.model

data class DepositLimit(
        val leftLimit: String = "",
        val period: String = "",
        val totalLimit: String = "",
        val type: String = ""
)
