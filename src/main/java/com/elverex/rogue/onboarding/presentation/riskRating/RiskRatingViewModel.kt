package com.elverex.rogue.onboarding.presentation.riskRating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import riskrating.navigation.AnswerSubmitCallback
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import onboarding.usecase.UpdateRiskRatingQuestionUseCase

@HiltViewModel
class RiskRatingViewModel @Inject constructor(
    private val updateRiskRatingQuestion: UpdateRiskRatingQuestionUseCase
) : ViewModel() {

    val events = MutableLiveData<UiEvent>()
    /**
     * Assigned by the fragment from navigation args; reading it before then throws.
     */
    lateinit var questions: RiskRatingQuestions

    /**
     * Sends the chosen answer; on success the local questions record it and [UiEvent.RetryEvent]
     * then [UiEvent.DismissEvent] are posted, on failure [UiEvent.SubmitEvent].
     */
    fun submitAnswer(request: RiskRatingAnswerRequest) =
        updateRiskRatingQuestion.execute(request, viewModelScope) { AnswerSubmitCallback(this, request).invoke(it) }

    /**
     * Posted through events.
     */
    sealed class UiEvent {
        object SubmitEvent : UiEvent()
        object DismissEvent : UiEvent()
        object RetryEvent : UiEvent()
    }
}
