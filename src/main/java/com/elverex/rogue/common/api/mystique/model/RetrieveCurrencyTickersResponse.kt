/*
 * Wraps the single currency ticker returned by a ticker lookup.
 */
package com.elverex.rogue.common.api.mystique.model

data class RetrieveCurrencyTickersResponse(
    val currencyTicker: CurrencyTicker
)
