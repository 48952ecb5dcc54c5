/*
 * Gson shape of a payment method's attributes. SerializedName maps the hyphenated JSON keys, and
 * every field is nullable, so absent keys stay null. The id is read from the wrapping data object.
 */
package com.elverex.rogue.creditCard.payments.data

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(

    @SerializedName("account-last-4-digits")
    val accountLastFourDigits: String?,

    @SerializedName("account-type")
    val accountType: PaymentMethodAccountType?,

    @SerializedName("bank-name")
    val bankName: String?,

    val name: String?,

    @SerializedName("routing-number")
    val routingNumber: String?,

    val status: PaymentMethodStatus?

)
