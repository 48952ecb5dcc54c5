/*
 * Holds the id of the related payment method within a relationship.
 */
package com.elverex.rogue.creditCard.payments.data

data class PaymentMethodDataContentRelationship(
    val id: String
)
