/*
 * Holds a fee, amount limits and a waiver flag, each zero or false unless set.
 */
package com.elverex.rogue.deposit.model

data class WithdrawalFees(
  val fee: Double = 0.0,

  val maxAmount: Double = 0.0,
  val minAmount: Double = 0.0,
  val feeWaived: Boolean = false,
) {
}
