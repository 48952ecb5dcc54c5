/*
 * Rows are told apart by listItemId. A header's id is "header:" followed by its status name,
 * giving one id per status, while a bank row reuses its payment method id.
 */
package com.elverex.rogue.settings.bankaccounts.model

import com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus

/**
 * A row of the card's bank accounts (payment methods) list: a status header or a bank account.
 * listItemId identifies the row; for a bank account it is the payment method's id.
 */
sealed class BankAccountItem {
    abstract val listItemId: String

    data class HeaderItem(val status: PaymentMethodStatus) : BankAccountItem() {
        override val listItemId: String
            get() = "header:${status.name}"
    }

    data class BankItem(
        val name: String,
        val last4Digits: String,
        val status: PaymentMethodStatus,
        val id: String
    ) : BankAccountItem() {
        override val listItemId: String
            get() = id
    }
}
