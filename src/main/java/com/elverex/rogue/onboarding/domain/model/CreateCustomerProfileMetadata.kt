/*
 * Extra profile attributes; the terms and SMS flags are held as strings, not booleans.
 */
package com.elverex.rogue.onboarding.domain.model

data class CreateCustomerProfileMetadata(
    val termsChecked: String,
    val smsOptIn: String,
    val givenName: String,
    val familyName: String,
    val referralCode: String
)
