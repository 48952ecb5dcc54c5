/*
 * Wraps a single PaymentCurrency value under the field customer.
 */
package com.elverex.rogue.common.api.mystique.model

data class CustomerInterestPreferencesBody(
    val customer: PaymentCurrency
)
