package com.elverex.rogue.creditCard.viewmodel

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel

import app.creditcard.api.CreditCardRepository

internal class ActivateCardViewModel constructor(
    var deadpoolRepository: CreditCardRepository,
    application: Application
) : ElveRexAndroidViewModel(application) {

    /**
     * The payload is Unit, so only the Resource status carries meaning.
     */
    val activationResult = MediatorLiveData<Resource<Unit>>()
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
