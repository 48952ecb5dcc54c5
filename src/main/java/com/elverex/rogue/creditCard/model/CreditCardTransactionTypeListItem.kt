/*
 * Enumerates credit and debit list item kinds, each with a pending variant, plus UNKNOWN.
 */
package com.elverex.rogue.creditCard.model

enum class CreditCardTransactionTypeListItem {
    CREDIT,
    CREDIT_PENDING,
    DEBIT,
    DEBIT_PENDING,
    UNKNOWN
}
