/*
 * Holds domestic and international wire withdrawal fees per currency; both maps are empty by
 * default.
 */
package com.elverex.rogue.deposit.model

import com.elverex.rogue.common.model.CurrencyEnum

data class WireWithdrawal(
  val domestic: Map<CurrencyEnum, WithdrawalFees> = mapOf(),
  val international: Map<CurrencyEnum, WithdrawalFees> = mapOf(),
) {
}
