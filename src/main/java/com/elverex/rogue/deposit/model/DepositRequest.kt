/*
 * Deposit request naming the target account and a float amount.
 */
package com.elverex.rogue.deposit.model

data class DepositRequest(
        val accountId : String,
        val amount : Float
)
