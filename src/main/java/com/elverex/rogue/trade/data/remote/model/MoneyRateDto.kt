/*
 * Pairs a base currency code, held as a plain string, with its quoted price in a MoneyDto.
 */
package com.elverex.rogue.trade.data.remote.model

data class MoneyRateDto (
    val baseCurrency: String = "",
    val quote: MoneyDto
)
