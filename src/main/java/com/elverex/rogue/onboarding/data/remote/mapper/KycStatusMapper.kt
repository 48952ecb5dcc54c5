/*
 * Converts an IdentityCheckStatusDto to the domain OnboardingKycStatus by passing the intValue of
 * its status to OnboardingKycStatus.fromInt.
 */
package com.elverex.rogue.onboarding.data.remote.mapper

import javax.inject.Inject
import com.elverex.rogue.onboarding.data.remote.model.IdentityCheckStatusDto
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus

class KycStatusMapper @Inject constructor() {
    fun map(type: IdentityCheckStatusDto): OnboardingKycStatus {
        return OnboardingKycStatus.fromInt(type.status.intValue)
    }
}
