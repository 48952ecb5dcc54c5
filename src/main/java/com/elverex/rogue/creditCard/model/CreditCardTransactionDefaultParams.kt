/*
 * Constants for transaction page sizes, a merchant include key, and a spinner id.
 */
package com.elverex.rogue.creditCard.model

object CreditCardTransactionDefaultParams {
  const val DASHBOARD_PAGE_SIZE = 5
  const val PAGE_SIZE = 30
  const val INCLUDE_MERCHANT = "merchant"
  const val SPINNER_ID = "SPINNER"
}
