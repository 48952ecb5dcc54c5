/*
 * Holds an inquiry id together with its session token string.
 */
package com.elverex.rogue.onboarding.domain.model

data class Kyc(
    val inquiryId: String,
    val sessionToken: String
)
