/*
 * Holds one included record, made of its id, its type string and its attributes.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolCreditCardTransactionIncluded(
        val id: String,
        val type: String,
        val attributes: DeadpoolCreditCardTransactionIncludedAttributes
)
