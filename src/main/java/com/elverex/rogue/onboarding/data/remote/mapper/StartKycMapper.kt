/*
 * Converts a startKyc response into domain Kyc, passing inquiryId and sessionToken as its first
 * and second constructor arguments.
 */
package com.elverex.rogue.onboarding.data.remote.mapper

import javax.inject.Inject
import com.elverex.rogue.onboarding.data.remote.model.StartKycDto
import com.elverex.rogue.onboarding.domain.model.Kyc

class StartKycMapper @Inject constructor() {
    fun map(type: StartKycDto): Kyc {
        return type.run {
            Kyc(inquiryId, sessionToken)
        }
    }
}
