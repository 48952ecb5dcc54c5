/*
 * Plain holder for one currency pair's quote fields, all kept as strings rather than parsed
 * numbers or timestamps.
 */
package com.elverex.rogue.common.api.mystique.model

data class CurrencyTicker(
    val ask: String = "",

    val baseCurrency: String = "",

    val bid: String = "",

    val exchange: String = "",

    val last: String = "",

    val quoteCurrency: String = "",

    val updatedAt: String = ""
)
