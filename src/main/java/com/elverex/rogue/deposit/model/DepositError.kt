/*
 * Wraps one error detail, defaulting to the generic deposit failure.
 */
package com.elverex.rogue.deposit.model

data class DepositError(
        val detail: DepositErrorDetail = DepositErrorDetail.DEPOSIT_FAIL
)
