/*
 * Wraps the related payment-method reference under a data field, giving the nested relationship
 * shape.
 */
package com.elverex.rogue.creditCard.payments.data

data class PaymentMethodDataRelationship(
    val data: PaymentMethodDataContentRelationship
)
