package com.elverex.rogue.onboarding.presentation.verifyIdentity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import com.elverex.rogue.onboarding.domain.model.Kyc
import usecase.GetKycStatusUseCase
import onboarding.usecase.GetRiskRatingQuestions
import usecase.StartKycUseCase
import usecase.SubmitKycUseCase
import app.variants.KycError

class VerifyIdentityViewModel(
    val getKycStatus: GetKycStatusUseCase,
    val startKyc: StartKycUseCase,
    val submitKyc: SubmitKycUseCase,
    val getRiskRatingQuestions: GetRiskRatingQuestions
) : ViewModel() {
    /**
     * KYC flow events, set from the use-case handlers and observed by the fragment.
     */
    val kycEvents = MutableLiveData<KycEvent>()
    /**
     * Holds no value until the fragment sets it in onResume or a handler posts a result.
     */
    val riskRatingState = MutableLiveData<RiskRatingState>()

    sealed class KycEvent {
        object Idle : KycEvent()
        object Submitting : KycEvent()
        data class StartKyc(val kyc: Kyc) : KycEvent()
        object Dismissed : KycEvent()
        data class Error(val error: KycError) : KycEvent()
    }

    /**
     * Ready is set directly when the risk-rating flag is off. Loading is set while the KYC status
     * is queried again.
     */
    sealed class RiskRatingState {
        object Loading : RiskRatingState()
        object Skipped : RiskRatingState()
        data class SuccessWithRisk(val questions: RiskRatingQuestions) : RiskRatingState()
        object Ready : RiskRatingState()
    }
}
