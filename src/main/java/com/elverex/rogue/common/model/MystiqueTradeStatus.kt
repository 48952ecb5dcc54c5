/*
 * Holds one immutable snapshot of trading status, with accounts, pairs and minimums grouped in
 * maps and lists.
 */
package com.elverex.rogue.common.model

import com.elverex.rogue.common.api.mystique.model.MystiqueMoney

/**
 * Only achTrading, dailyExchangesSum and limits lack defaults, so every other field starts empty
 * or false when omitted.
 */
data class MystiqueTradeStatus(
  val achTrading: ACHTradingStatus,
  val availableAccounts: Map<String, List<MystiqueAccount>> = mapOf(),
  val availableLimitOrderPairs: List<MystiqueRecurringPair> = listOf(),
  val availableRecurringPairs: List<MystiqueRecurringPair> = listOf(),
  val availableTradingPairs: List<MystiqueTradingPair> = listOf(),
  val dailyExchangesSum: MystiqueMoney,
  val enabled: Boolean = false,
  val limits: MystiqueCurrencyTradeLimit,
  val tradeMinimums: Map<String, MystiqueMoney> = mapOf(),
  val tradingAchEnabled: Boolean = false,
  val usdi: Boolean = false
)
