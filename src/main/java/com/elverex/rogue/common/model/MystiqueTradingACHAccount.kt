/*
 * Immutable ACH account record in which every field defaults to an empty string.
 */
package com.elverex.rogue.common.model

data class MystiqueTradingACHAccount(
  val institutionName: String = "",
  val accountNumber: String = "",
  val accountId: String = ""
)
