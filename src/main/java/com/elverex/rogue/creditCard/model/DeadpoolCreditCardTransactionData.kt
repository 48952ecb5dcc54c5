/*
 * Wraps the transaction list together with included records and nullable links.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolCreditCardTransactionData(
    val data: List<DeadpoolCreditCardTransactionAttributes>,
    val included: List<DeadpoolCreditCardTransactionIncluded>,
    val links: DeadpoolListLinks?
)
