/*
 * Gson relationship block that links a schedule to its payment method under "payment-method".
 */
package com.elverex.rogue.creditCard.payments.data

import com.google.gson.annotations.SerializedName

data class PaymentMethodRelationship(
    @SerializedName("payment-method")
    val paymentMethod: PaymentMethodDataRelationship
)
