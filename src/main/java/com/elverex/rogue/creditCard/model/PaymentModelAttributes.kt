/*
 * Holds bank account details; bankName falls back to name when a constructor call omits it.
 */
package com.elverex.rogue.creditCard.model

data class PaymentModelAttributes(
    val accountNumber: String,
    val accountType: String,
    val name: String,
    val bankName: String = name,
    val routingNumber: String
)
