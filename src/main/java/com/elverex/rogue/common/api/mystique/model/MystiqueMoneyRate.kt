/*
 * Pairs a base currency, kept as plain text, with a quoted money value.
 */
package com.elverex.rogue.common.api.mystique.model

data class MystiqueMoneyRate(
    val baseCurrency: String = "",
    val quote: MystiqueMoney
)
