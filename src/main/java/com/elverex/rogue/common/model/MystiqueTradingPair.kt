/*
 * Pairs two nullable currencies with no defaults, so both must be passed.
 */
package com.elverex.rogue.common.model

data class MystiqueTradingPair(
  val currency1: CurrencyEnum?,
  val currency2: CurrencyEnum?
)
