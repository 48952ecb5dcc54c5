/*
 * Holds payment settings read through Gson: ACH deposit data, per-currency ACH, crypto and wire
 * withdrawal fees, allowlisting state, and the withdrawal hold length and end date.
 */
package com.elverex.rogue.deposit.model

import com.elverex.rogue.common.model.CurrencyEnum
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class RetrievePaymentSettingsResponse(
  val achDeposit: AchDeposit = AchDeposit(),
  val achWithdrawal: Map<CurrencyEnum, WithdrawalFees> = mapOf(),
  val allowlistingEnabled: Boolean = false,
  val allowlistingUpdatedAt: String = "",
  val cryptoWithdrawal: Map<CurrencyEnum, WithdrawalFees> = mapOf(),
  val wireWithdrawal: WireWithdrawal = WireWithdrawal(),
  @SerializedName("withdrawal_hold_duration_in_days")
  val withdrawalHoldInDays: Int = BigDecimal.ZERO.toInt(),
  val withdrawalHoldEndDate: String? = "",
) {
}
