/*
 * Hilt view model holding the four use cases the verification fragment invokes, plus two LiveData
 * streams it observes. Those streams carry KYC events and the risk-rating state, each a closed
 * sealed hierarchy.
 */
package com.elverex.rogue.onboarding.presentation.verifyIdentity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import com.elverex.rogue.onboarding.domain.model.Kyc
import usecase.GetKycStatusUseCase
import onboarding.usecase.GetRiskRatingQuestions
import usecase.StartKycUseCase
import usecase.SubmitKycUseCase
import app.variants.KycError

@HiltViewModel
class VerifyIdentityViewModel @Inject constructor(
    val getKycStatus: GetKycStatusUseCase,
    @JvmField val startKyc: StartKycUseCase,
    val submitKyc: SubmitKycUseCase,
    val getRiskRatingQuestions: GetRiskRatingQuestions
) : ViewModel() {
    @JvmField val kycEvents = MutableLiveData<KycEvent>()
    @JvmField val riskRatingState = MutableLiveData<RiskRatingState>()

    /**
     * Only StartKyc and Error carry data; the others are singleton objects, so comparing them is
     * an identity check.
     */
    sealed class KycEvent {
        object Idle : KycEvent()
        object Submitting : KycEvent()
        data class StartKyc(@JvmField val kyc: Kyc) : KycEvent()
        object Dismissed : KycEvent()
        data class Error(@JvmField val error: KycError) : KycEvent()
    }

    /**
     * The fragment sets Loading while the KYC status is re-queried and Ready when the risk-rating
     * flag is off; SuccessWithRisk carries the loaded questions.
     */
    sealed class RiskRatingState {
        object Loading : RiskRatingState()
        object Skipped : RiskRatingState()
        data class SuccessWithRisk(@JvmField val questions: RiskRatingQuestions) : RiskRatingState()
        object Ready : RiskRatingState()
    }
}
