/*
 * Models one payment record read by Gson; two fields take hyphenated JSON keys.
 */
package com.elverex.rogue.creditCard.payments.data

import com.google.gson.annotations.SerializedName as c_2

data class Payment(
    val amount: String,
    @c_2("payment-type") val type: String,
    val reason: String?,
    @c_2("transacted-at") val transactedAt: String
)
