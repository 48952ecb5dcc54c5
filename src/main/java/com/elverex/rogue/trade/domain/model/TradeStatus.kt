/*
 * Immutable snapshot of what trading is available: ACH trading status, offered pairs and accounts,
 * the daily exchange total, limits and per-key trade minimums.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.trade.data.remote.model.MoneyDto

/**
 * Only achTrading, dailyExchangesSum and limits have no defaults, so every caller must supply
 * them.
 */
data class TradeStatus(
    val achTrading: ACHTradingStatus,
    val availableAccounts: Map<String, List<Account>> = mapOf(),
    val availableLimitOrderPairs: List<RecurringPair> = listOf(),
    val availableRecurringPairs: List<RecurringPair> = listOf(),
    val availableTradingPairs: List<TradingPair> = listOf(),
    val dailyExchangesSum: MoneyDto,
    val enabled: Boolean = false,
    val limits: CurrencyTradeLimit,
    val tradeMinimums: Map<String, MoneyDto> = mapOf(),
    val tradingAchEnabled: Boolean = false,
    val usdi: Boolean = false
)
