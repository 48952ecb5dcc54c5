/*
 * Holds the KYC status LiveData for KycDecisionInProgressFragment and polls for status.
 * kycStatusPolling loops until its coroutine is cancelled, waiting ten seconds before each status
 * request.
 */
package com.elverex.rogue.onboarding.presentation.kycDecision

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.onboarding.domain.model.OnboardingKycStatus
import app.async.ParamUseCase
import app.async.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import fundingflag.ChangeSkippedFundingFlag
import java.time.Duration
import kotlinx.coroutines.delay
import kyc.KycStatusCallback
import usecase.GetKycStatusUseCase

/**
 * ViewModel for [KycDecisionInProgressFragment].
 */
@HiltViewModel
class KycDecisionInProgressViewModel @Inject constructor(
  private val getKycStatusUseCase: GetKycStatusUseCase,
  val changeSkippedFundingFlagUseCase: ChangeSkippedFundingFlag,
  val customerId: String
) : ViewModel() {

  val kycStatusLiveData = MutableLiveData<Resource2<OnboardingKycStatus>>()

  suspend fun kycStatusPolling() {
    while (true) {
      delay(Duration.ofSeconds(10).toMillis())
      // Each request runs in viewModelScope with a KycStatusCallback bound to this view model, so
      // it is not paused along with the caller.
      getKycStatusUseCase.invoke(ParamUseCase.None(), viewModelScope, KycStatusCallback(this))
    }
  }
}
