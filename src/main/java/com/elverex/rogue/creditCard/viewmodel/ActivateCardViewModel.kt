/*
 * Publishes the state of a card activation call. Each value dispatched to it is cast to a Resource
 * of Unit and set on activationResult, so observers see every step of the call in turn.
 */
package com.elverex.rogue.creditCard.viewmodel

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import app.state.DispatchingObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel

import app.creditcard.api.CreditCardRepository

@HiltViewModel
internal class ActivateCardViewModel @Inject constructor(
    var deadpoolRepository: CreditCardRepository,
    application: Application
) : ElveRexAndroidViewModel(application), DispatchingObserver.Target {

    val activationResult = MediatorLiveData<Resource<Unit>>()

    /** Each state of an activation call becomes the activation result. */
    override fun onDispatched(value: Any?) {
        // The cast throws if the value is null or is not a Resource. The Unit type argument is
        // erased, so it is not checked at runtime.
        activationResult.value = value as Resource<Unit>
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
