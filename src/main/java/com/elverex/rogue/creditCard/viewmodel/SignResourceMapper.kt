/*
 * Picks the sign string resource shown before a transaction's amount: credits get the minus sign,
 * debits get the plus sign, and an unknown indicator gets the empty string resource.
 */
package com.elverex.rogue.creditCard.viewmodel

import androidx.arch.core.util.Function
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.model.CreditCardTransactionIndicator

class SignResourceMapper : Function<CreditCardTransaction, Int> {
    override fun apply(input: CreditCardTransaction): Int = when (input.creditIndicator) {
        CreditCardTransactionIndicator.CREDIT -> R.string.cc_transaction_details_minus_sign
        CreditCardTransactionIndicator.DEBIT -> R.string.cc_transaction_details_plus_sign
        CreditCardTransactionIndicator.UNKNOWN -> R.string.empty
    }
}
