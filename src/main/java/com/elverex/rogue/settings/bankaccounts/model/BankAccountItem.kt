package com.elverex.rogue.settings.bankaccounts.model

import com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus

/**
 * A row of the linked payment-method list: a group header, or one bank account of that group.
 */
sealed class BankAccountItem {
    data class HeaderItem(val status: PaymentMethodStatus) : BankAccountItem()

    data class BankItem(
        val name: String,
        val last4Digits: String,
        val status: PaymentMethodStatus,
        val id: String
    ) : BankAccountItem()
}
