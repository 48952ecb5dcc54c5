/*
 * Records one exchange's withdrawn and deposited Money, its origin and destination ids, and its
 * insertion time as a raw string.
 */
package com.elverex.rogue.common.api.mystique.model

import com.elverex.rogue.common.model.Money

data class TradeExchange(
  val action: String,
  val deposited: Money,
  val destinationId: String,
  val id: String,
  val insertedAt: String,
  val originId: String,
  val referenceId: String,
  val type: String,
  val withdrawn: Money
)
