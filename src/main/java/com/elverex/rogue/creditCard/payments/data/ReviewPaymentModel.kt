/*
 * Holds preformatted strings for showing a payment review.
 */
package com.elverex.rogue.creditCard.payments.data

data class ReviewPaymentModel(
    val amount: String,
    val bankName: String,
    val date: String,
    val last4Digits: String,
)
