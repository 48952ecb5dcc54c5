/*
 * Holds an ACH trade price request: the wanted currency, optional string amounts and a dryRun flag
 * that defaults to false.
 */
package com.elverex.rogue.trade.model

import com.elverex.rogue.common.model.CurrencyEnum

data class RetrieveAchTradePriceRequest(
    val action: String,
    val wantCcy: CurrencyEnum,
    val wantQuantity: String? = null,
    val haveQuantity: String? = null,
    val usdValue: String? = null,
    val dryRun: Boolean = false,
    val referenceId: String? = null
)
