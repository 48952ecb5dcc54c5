/*
 * Gives the terms acceptance use case to the screen, together with two observable streams.
 * acceptanceEvents is observed by the fragment and turned into navigation or an error message.
 * termsState describes the accept request's progress.
 */
package com.elverex.rogue.entry.presentation.updateTerms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import onboarding.usecase.UpdateTermsAcceptanceUseCase

@HiltViewModel
class UpdateTermsViewModel @Inject constructor(
    val acceptTermsUseCase: UpdateTermsAcceptanceUseCase
) : ViewModel() {

    /**
     * The fragment acts only on Accepted and Failed; Idle and Declined cause no reaction there.
     */
    sealed class TermsEvent {
        object Idle : TermsEvent()
        object Accepted : TermsEvent()
        object Declined : TermsEvent()
        object Failed : TermsEvent()
    }

    /**
     * It starts with no value, so observers get nothing until an event is set.
     */
    val acceptanceEvents = MutableLiveData<TermsEvent>()

    /** Where the accept request stands: sent (Loading), not sent for lack of terms (Empty), handed off (Finished). */
    sealed class TermsState {
        object Loading : TermsState()
        object Empty : TermsState()
        object Finished : TermsState()
    }

    val termsState = MutableLiveData<TermsState>()

}
