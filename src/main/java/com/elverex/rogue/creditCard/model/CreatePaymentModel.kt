/*
 * Wraps a single PaymentModel as the lone data property of this model.
 */
package com.elverex.rogue.creditCard.model

data class CreatePaymentModel(
    val data: PaymentModel
)
