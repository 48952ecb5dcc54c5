/*
 * Wraps payment-method attributes with a type tag defaulting to "payment-method".
 */
package com.elverex.rogue.creditCard.model

data class PaymentModel(val attributes: PaymentModelAttributes, val type: String = "payment-method")
