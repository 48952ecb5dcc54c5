/*
 * Pairs a transaction's id and type with its attributes and relationships.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolCreditCardTransactionAttributes(
        val id: String,
        val attributes: DeadpoolCreditCardTransaction,
        val relationships: DeadpoolCreditCardTransactionRelationships,
        val type: String
)
