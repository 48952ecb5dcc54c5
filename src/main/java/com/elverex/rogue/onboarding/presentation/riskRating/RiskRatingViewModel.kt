/*
 * Holds the question set and a LiveData of UiEvent values for RiskRatingFragment. The fragment
 * assigns questions in onViewCreated, so reading it earlier throws. The injected use case is kept
 * as a public property.
 */
package com.elverex.rogue.onboarding.presentation.riskRating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import onboarding.usecase.UpdateRiskRatingQuestionUseCase

@HiltViewModel
class RiskRatingViewModel @Inject constructor(
    val updateRiskRatingQuestion: UpdateRiskRatingQuestionUseCase
) : ViewModel() {

    val events = MutableLiveData<UiEvent>()
    lateinit var questions: RiskRatingQuestions

    sealed class UiEvent {
        object SubmitEvent : UiEvent()
        object DismissEvent : UiEvent()
        object RetryEvent : UiEvent()
    }
}
