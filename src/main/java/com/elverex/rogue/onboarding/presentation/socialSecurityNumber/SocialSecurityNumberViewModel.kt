/*
 * Holds the two asynchronous results of an SSN submit, the profile update and the risk questions,
 * and merges them into one screen state. The fragment writes each result into its LiveData. Both
 * are sources of state, so every change runs combineResults, which waits until both are set.
 */
package com.elverex.rogue.onboarding.presentation.socialSecurityNumber

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.async.Resource2
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import profile.UpdateCustomerProfile
import onboarding.usecase.GetRiskRatingQuestions

@HiltViewModel
class SocialSecurityNumberViewModel @Inject constructor(
    internal val updateCustomerProfile: UpdateCustomerProfile,
    internal val getRiskRatingQuestions: GetRiskRatingQuestions,

) : ViewModel() {

    val customerResult = MediatorLiveData<Resource2<Customer>>()
    internal val riskQuestionsResult = MediatorLiveData<Resource2<RiskRatingQuestions>>()

    val state = MediatorLiveData<State>()

    init {
        state.addSource(customerResult) {
            combineResults()
        }
        state.addSource(riskQuestionsResult) {
            combineResults()
        }
    }

    fun combineResults() {
        // Whichever result arrives first returns here. Nothing is emitted until both are set.
        if (customerResult.value == null || riskQuestionsResult.value == null) return

        val customerResource = customerResult.value
        val riskQuestionsResource = riskQuestionsResult.value

        if (customerResource is Resource2.Success && riskQuestionsResource is Resource2.Success) {
            val customer = customerResource.data
            val riskRatingQuestions = riskQuestionsResource.data
            // Example: a successful profile plus a question list with entries gives
            // SuccessWithRisk. An empty list, such as the one set when the flag is off, gives
            // SuccessWithoutRisk.
            if (riskRatingQuestions.hasQuestions()) {
                state.value = State.SuccessWithRisk(riskRatingQuestions, customer)
            } else {
                state.value = State.SuccessWithoutRisk(customer)
            }
            // Clearing both results re-runs combineResults through the sources, which then returns
            // early on the null check. A later submit therefore starts from a clean pair.
            customerResult.value = null
            riskQuestionsResult.value = null
            // setValue notifies observers at once, so the fragment handles the success before Idle
            // replaces it, and the same success is not replayed later.
            state.value = State.Idle
        } else if (customerResource is Resource2.Failure || riskQuestionsResource is Resource2.Failure) {
            state.value = State.Error
        }
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class SuccessWithRisk(val questions: RiskRatingQuestions, val customer: Customer) :
            State()
        data class SuccessWithoutRisk(val customer: Customer) : State()
        object Error : State()
    }
}
