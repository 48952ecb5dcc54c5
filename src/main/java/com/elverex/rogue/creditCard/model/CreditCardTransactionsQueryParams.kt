/*
 * Optional paging and include parameters for a transactions query, each defaulting to null.
 */
package com.elverex.rogue.creditCard.model

data class CreditCardTransactionsQueryParams(
    val pageSize: Int? = null,
    val cursor: String? = null,
    val include: String? = null
)
