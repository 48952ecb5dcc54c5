/*
 * Holds ACH deposit limits, defaulting to an empty mutable list.
 */
package com.elverex.rogue.deposit.model

data class AchDeposit(
        val limits: ArrayList<DepositLimit> = ArrayList()
)
