/*
 * Wraps the customer object returned by a customer lookup.
 */
package com.elverex.rogue.common.api.mystique.model

data class RetrieveCustomerResponse(
    val customer: Customer
)
