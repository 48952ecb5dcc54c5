/*
 * Wraps one market price quote under the currencyTicker key.
 */
package com.elverex.rogue.common.api.mystique.model

data class RetrieveMarketPricesResponse(
    val currencyTicker: MystiqueMarketPrice
)
