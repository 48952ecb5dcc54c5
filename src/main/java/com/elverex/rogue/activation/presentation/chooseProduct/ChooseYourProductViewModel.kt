/*
 * Records through the injected use case that the choose-product screen was shown for this
 * customer. Once that call reports back, it posts the chosen action to navigation, wrapped so that
 * the action runs at most once.
 */
package com.elverex.rogue.activation.presentation.chooseProduct

import activation.domain.SearchUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The choose-product screen's model: whichever product the customer picks (or Skip), the customer
 * checklist first records that the screen was shown (locally and on the backend), then the picked
 * action is posted to [navigation] for the screen to run.
 */
@HiltViewModel
class ChooseYourProductViewModel @Inject constructor(
    private val saveChooseProductShownUseCase: SearchUseCase,
    private val customerId: String,
) : ViewModel() {

    val navigation = MutableLiveData<Function0<Unit>>()

    /** The action runs whether or not the checklist update went through (the local flag is set first). */
    fun dispatch(action: Function0<Unit>) {
        saveChooseProductShownUseCase.invoke(customerId, viewModelScope) {
            // Each dispatch gets its own flag, and the wrapper clears it on the first call. If
            // LiveData redelivers the same value to a new observer, the action does not run again.
            var pending = true
            navigation.value = { if (pending) { pending = false; action() } }
        }
    }
}
