package com.elverex.rogue.entry.presentation.updateTerms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import onboarding.usecase.UpdateTermsAcceptanceUseCase

class UpdateTermsViewModel(
    private val updateTermsAcceptanceUseCase: UpdateTermsAcceptanceUseCase
) : ViewModel() {

    /**
     * The possible outcomes of accepting terms, published through acceptanceEvents.
     */
    sealed class TermsEvent {
        object Idle : TermsEvent()
        object Accepted : TermsEvent()
        object Declined : TermsEvent()
        object Failed : TermsEvent()
    }

    /**
     * No initial value, so observers get nothing until an event is set.
     */
    val acceptanceEvents = MutableLiveData<TermsEvent>()

}
