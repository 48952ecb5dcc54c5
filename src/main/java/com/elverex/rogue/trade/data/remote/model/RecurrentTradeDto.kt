/*
 * Describes one repeating trade: the wanted and held currencies, the amount and its currency, and
 * the frequency and day it runs.
 */
package com.elverex.rogue.trade.data.remote.model

import com.elverex.rogue.common.model.CurrencyEnum

data class RecurrentTradeDto(
    val id: String,
    val customerId: String,
    val action: String,
    val wantCcy: CurrencyEnum,
    val haveCcy: CurrencyEnum,
    val amount: String,
    val amountCcy: CurrencyEnum,
    val frequency: String,
    val dayOfExecution: Int,
    val type: String,
    val status: String,
    val insertedAt: String
)
