/*
 * Response body whose errors field holds a single deposit error.
 */
package com.elverex.rogue.deposit.model

data class DepositResponse(
        val errors: DepositError
)
