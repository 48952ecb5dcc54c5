/*
 * Holds the inputs for a trade price request; only action and wantCcy are required, the rest
 * default to null, and dryRun defaults to false.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.common.model.CurrencyEnum

data class RetrieveTradePriceParam(
    val action: String,
    val wantCcy: CurrencyEnum,
    val haveCcy: CurrencyEnum? = null,
    val wantQuantity: String? = null,
    val haveQuantity: String? = null,
    val usdValue: String? = null,
    val dryRun: Boolean = false,
    val referenceId: String? = null
)
