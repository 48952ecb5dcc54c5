/*
 * Combines the customer result and the risk rating questions result into one screen state. Both
 * inputs are sources of uiState, so evaluateResults reruns on every change. It emits only once
 * both hold a value.
 */
package com.elverex.rogue.onboarding.presentation.sourceOfFunds

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.async.Resource2 as Resource
import profile.UpdateCustomerProfile
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import onboarding.usecase.GetRiskRatingQuestions

@HiltViewModel
class SourceOfFundsViewModel @Inject constructor(
    val updateCustomerProfile: UpdateCustomerProfile,
    val getRiskRatingQuestions: GetRiskRatingQuestions,
) : ViewModel() {

    @JvmField val customerResult = MediatorLiveData<Resource<Customer>>()

    @JvmField val riskQuestionsResult = MediatorLiveData<Resource<RiskRatingQuestions>>()

    val uiState = MediatorLiveData<SourceOfFundsState>()

    init {
        // With both sources registered, whichever result arrives second triggers the combined
        // state.
        uiState.addSource(customerResult) { evaluateResults() }
        uiState.addSource(riskQuestionsResult) { evaluateResults() }
    }

    // Emits a state only once both the customer and the risk questions results are present.
    fun evaluateResults() {
        val customerValue = customerResult.value
        val riskQuestionsValue = riskQuestionsResult.value
        if (customerValue == null || riskQuestionsValue == null) return
        when {
            // Failure wins over success. On failure the inputs are not cleared, so a later change
            // to either one is checked against the other's old value.
            customerValue is Resource.Failure || riskQuestionsValue is Resource.Failure -> {
                uiState.value = SourceOfFundsState.Failure
            }
            customerValue is Resource.Success && riskQuestionsValue is Resource.Success -> {
                val customer = customerValue.data
                val riskQuestions = riskQuestionsValue.data
                // Only hasQuestions picks the state here. The fragment separately checks
                // hasUnansweredQuestions before it shows the risk rating step.
                if (riskQuestions.hasQuestions()) {
                    uiState.value = SourceOfFundsState.SuccessWithRisk(questions = riskQuestions, customer = customer)
                } else {
                    uiState.value = SourceOfFundsState.SuccessWithoutRisk(customer = customer)
                }
                // After clearing, a fresh pair of results is needed for the next success, and the
                // null check makes any rerun caused by these writes emit nothing.
                customerResult.value = null
                riskQuestionsResult.value = null
                // Setting Loading right after the success state leaves uiState on Loading after
                // each success.
                uiState.value = SourceOfFundsState.Loading
            }
        }
    }

    sealed class SourceOfFundsState {
        object Loading : SourceOfFundsState()
        object Idle : SourceOfFundsState()
        object Failure : SourceOfFundsState()
        data class SuccessWithoutRisk(val customer: Customer) : SourceOfFundsState()
        data class SuccessWithRisk(val questions: RiskRatingQuestions, val customer: Customer) : SourceOfFundsState()
    }
}
