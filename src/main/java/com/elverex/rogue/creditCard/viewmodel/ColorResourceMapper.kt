/*
 * Picks the color resource for a transaction's amount from its credit indicator: credits map to
 * red, debits to green, and an unknown indicator maps to the platform's black.
 */
package com.elverex.rogue.creditCard.viewmodel

import androidx.arch.core.util.Function
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.model.CreditCardTransactionIndicator

class ColorResourceMapper : Function<CreditCardTransaction, Int> {
    override fun apply(input: CreditCardTransaction) = when (input.creditIndicator) {
        CreditCardTransactionIndicator.CREDIT -> R.color.red_f8275f
        CreditCardTransactionIndicator.DEBIT -> R.color.green_00a574
        CreditCardTransactionIndicator.UNKNOWN -> android.R.color.black
    }
}
