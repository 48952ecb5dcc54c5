/*
 * Three no-input use cases that each forward one call to KycService and return its result
 * unchanged: read the status, start a check, and submit. Nothing here enforces the order in which
 * they are called.
 */
package usecase

import app.async.ParamUseCase
import com.elverex.rogue.onboarding.domain.model.Kyc
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus
import javax.inject.Inject
import onboarding.api.KycService

/** Where the customer's identity check (KYC) stands. */
class GetKycStatusUseCase @Inject constructor(
    private val repository: KycService
) : ParamUseCase<OnboardingKycStatus, ParamUseCase.None>() {
    /**
     * Returns the service's status as is, with no mapping or caching.
     */
    override suspend fun run(params: ParamUseCase.None): OnboardingKycStatus = repository.getKycStatus()
}

/** Starts the identity check: the inquiry the identity SDK runs. */
class StartKycUseCase @Inject constructor(
    private val repository: KycService
) : ParamUseCase<Kyc, ParamUseCase.None>() {
    /**
     * The returned Kyc comes straight from the service.
     */
    override suspend fun run(params: ParamUseCase.None): Kyc = repository.startKyc()
}

/** Submits the customer's onboarding for the decision. */
class SubmitKycUseCase @Inject constructor(
    private val repository: KycService
) : ParamUseCase<OnboardingKycStatus, ParamUseCase.None>() {
    /**
     * Returns the status that the service reports after the submit.
     */
    override suspend fun run(params: ParamUseCase.None): OnboardingKycStatus = repository.submitKyc()
}
