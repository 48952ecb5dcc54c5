/*
 * Result handlers for the KYC decision-in-progress screen's requests. The skip-funding handler is
 * a stateless singleton that only acts on a Failure. The status handler is built per view model
 * and forwards every result unchanged, success or failure.
 */
package kyc

import app.async.Resource2
import checklist.CustomerChecklist
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus
import com.elverex.rogue.onboarding.presentation.kycDecision.KycDecisionInProgressViewModel
import mu.KLogging

/**
 * The result of marking the funding step skipped while the decision is pending: nothing depends on
 * it, so a failure is only logged.
 */
object SkipFundingFlagCallback : (Resource2<CustomerChecklist>) -> Unit {
    private val logger = KLogging().logger

    override fun invoke(result: Resource2<CustomerChecklist>) {
        if (result is Resource2.Failure) logger.warn { "skipped-funding flag not saved: ${result.error}" }
    }
}

/** One poll of the KYC status: its result is posted to the screen. */
class KycStatusCallback(
    private val viewModel: KycDecisionInProgressViewModel,
) : (Resource2<OnboardingKycStatus>) -> Unit {
    override fun invoke(result: Resource2<OnboardingKycStatus>) {
        // LiveData.setValue works only on the main thread, so this callback must be invoked there.
        viewModel.kycStatusLiveData.value = result
    }
}
