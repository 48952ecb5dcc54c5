/*
 * Models the rows of a transaction list: a loading spinner, a header with a see-all click
 * listener, and a transaction row. Each row exposes a string listItemId.
 */
package com.elverex.rogue.creditCard.model

import android.view.View
import java.math.BigDecimal
import java.util.Date

sealed class CreditCardTransactionListComponent {
    abstract val listItemId: String

    /**
     * The id defaults to the constant "SPINNER", so every spinner built without an argument shares
     * the same id.
     */
    data class TransactionSpinner(override val listItemId: String = "SPINNER") :
        CreditCardTransactionListComponent()

    data class CreditCardTransactionHeader(
        val title: Int,
        val cta: Int,
        val seeAllTransactionsClickListener: View.OnClickListener
    ) : CreditCardTransactionListComponent() {
        /**
         * The two Int values are added before converting, so title 2 with cta 3 gives "5", the
         * same id as title 1 with cta 4.
         */
        override val listItemId: String
            get() = (title + cta).toString()
    }

    data class CreditCardTransactionListItem(
        val label: String?,
        val date: Date?,
        val amount: BigDecimal,
        val transactionType: CreditCardTransactionTypeListItem,
        val transaction: CreditCardTransaction,
        override val listItemId: String
    ) : CreditCardTransactionListComponent()
}
