/*
 * Exposes KYC status, start and submit calls for the one customer ID given at construction. Each
 * call hits the onboarding service with that ID and converts the response through a mapper.
 */
package com.elverex.rogue.onboarding.data.repository

import com.elverex.rogue.onboarding.data.remote.OnboardingService
import com.elverex.rogue.onboarding.data.remote.mapper.KycStatusMapper
import com.elverex.rogue.onboarding.data.remote.mapper.StartKycMapper
import com.elverex.rogue.onboarding.domain.model.Kyc
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus
import onboarding.api.KycService

internal class KycRepositoryImpl(
    private val service: OnboardingService,
    private val customerId: String,
    private val kycStatusMapper: KycStatusMapper,
    private val startKycMapper: StartKycMapper
) : KycService {

    /**
     * Status lookup and submission share the status mapper, so both return the same
     * OnboardingKycStatus type.
     */
    override suspend fun getKycStatus(): OnboardingKycStatus {
        return service.getKycStatus(customerId)
            .run(kycStatusMapper::map)
    }

    /**
     * Start uses a separate mapper because its response becomes a Kyc model rather than a status.
     */
    override suspend fun startKyc(): Kyc {
        return service.startKyc(customerId)
            .run(startKycMapper::map)
    }

    override suspend fun submitKyc(): OnboardingKycStatus {
        return service.submitKyc(customerId)
            .run(kycStatusMapper::map)
    }


}
