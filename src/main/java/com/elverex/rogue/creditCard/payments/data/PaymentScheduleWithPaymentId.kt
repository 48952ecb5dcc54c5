/*
 * Pairs a payment schedule with a payment id string.
 */
package com.elverex.rogue.creditCard.payments.data

data class PaymentScheduleWithPaymentId(
    val paymentSchedule: PaymentSchedule,
    val paymentId: String
)
