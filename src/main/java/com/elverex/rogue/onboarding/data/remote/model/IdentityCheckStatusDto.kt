/*
 * Response of getKycStatus and submitKyc, holding the single status that KycStatusMapper converts.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class IdentityCheckStatusDto(
    val status: OnboardingKycStatusDto,
)
