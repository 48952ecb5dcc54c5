/*
 * Holds a money amount as decimal text, defaulting to zero, with an optional currency.
 */
package com.elverex.rogue.common.api.mystique.model

import com.elverex.rogue.common.model.CurrencyEnum

data class MystiqueMoney(
    val amount: String = "0.00",
    val currency: CurrencyEnum? = null
)
