/*
 * Holds a map of customer fields, nested under a customer key.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class PatchCustomerDto(val customer: Map<String, Any>)
