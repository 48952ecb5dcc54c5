/*
 * Pairs one page of domain transactions with the cursor for the next page.
 */
package com.elverex.rogue.creditCard.model

data class CreditCardTransactionPaginated(
    val transactions: List<CreditCardTransaction>,
    val nextCursor: String
)
