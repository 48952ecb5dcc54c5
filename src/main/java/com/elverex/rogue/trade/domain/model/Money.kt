/*
 * Domain amount: a BigDecimal value tied to one CurrencyEnum currency.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.common.model.CurrencyEnum

import java.math.BigDecimal

data class Money(
   val amount : BigDecimal,
   val currency : CurrencyEnum
)
