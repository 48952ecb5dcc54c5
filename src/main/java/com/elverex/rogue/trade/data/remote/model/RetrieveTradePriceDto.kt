/*
 * Combines required source, target and estimated MoneyDto values with optional buy and sell rates;
 * validationErrors defaults to an empty list, not null.
 */
package com.elverex.rogue.trade.data.remote.model

data class RetrieveTradePriceDto(
    val action: String,
    val buyRate: MoneyRateDto? = null,
    val estimatedValue: MoneyDto,
    val referenceId: String,
    val sellRate: MoneyRateDto? = null,
    val sourceMoney: MoneyDto,
    val targetMoney: MoneyDto,
    val validationErrors: List<TradeErrorField> = listOf(),
)
