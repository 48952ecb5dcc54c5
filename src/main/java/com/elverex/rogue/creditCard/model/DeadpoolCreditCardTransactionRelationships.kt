/*
 * Links a transaction to its dispute and its merchant, each through a DeadpoolRelationshipData
 * wrapper.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolCreditCardTransactionRelationships(
        val dispute: DeadpoolRelationshipData,
        val merchant: DeadpoolRelationshipData
)
