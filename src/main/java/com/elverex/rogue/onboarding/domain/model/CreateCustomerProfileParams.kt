/*
 * Pairs the profile data with a separate token string.
 */
package com.elverex.rogue.onboarding.domain.model

data class CreateCustomerProfileParams(
    val userData: CreateCustomerProfileData,
    val token: String
)
