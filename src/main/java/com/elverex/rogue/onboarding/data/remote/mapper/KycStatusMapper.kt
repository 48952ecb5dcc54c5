package com.elverex.rogue.onboarding.data.remote.mapper

import com.elverex.rogue.onboarding.data.remote.model.IdentityCheckStatusDto
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus

class KycStatusMapper {
    fun map(type: IdentityCheckStatusDto): OnboardingKycStatus {
        // Maps by the integer code, not the name, so these codes and fromInt must stay aligned.
        return OnboardingKycStatus.fromInt(type.status.intValue)
    }
}
