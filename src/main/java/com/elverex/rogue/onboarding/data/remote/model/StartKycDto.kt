/*
 * Pairs an inquiry id with a session token for starting KYC.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class StartKycDto(
    val inquiryId: String,
    val sessionToken: String
)
