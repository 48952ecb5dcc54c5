/*
 * Holds an amount of money as a decimal string, with an optional currency.
 */
package com.elverex.rogue.trade.data.remote.model

import com.elverex.rogue.common.model.CurrencyEnum

data class MoneyDto (
    val amount: String = "0.00",
    val currency: CurrencyEnum? = null
)
