/*
 * Nested signup metadata; qs stays null when no referral code is given.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class CustomerProfileMetadataDto(
    val termsChecked: String,
    val smsOptIn: String,
    val givenName: String,
    val familyName: String,
    val qs: String?,
)
