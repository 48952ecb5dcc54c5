/*
 * Turns a credit card transaction into display text by formatting its amount as currency with
 * default settings, always in US dollars.
 */
package com.elverex.rogue.creditCard.viewmodel

import androidx.arch.core.util.Function
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import app.support2.formatCurrencyDefaults

class AmountFormatter : Function<CreditCardTransaction, String> {
    override fun apply(input: CreditCardTransaction): String = input.amount.formatCurrencyDefaults(currency = CurrencyEnum.USD)
}
