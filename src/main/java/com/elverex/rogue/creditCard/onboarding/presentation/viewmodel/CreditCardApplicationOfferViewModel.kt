package com.elverex.rogue.creditCard.onboarding.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import usecase.CreditCardUseCase

class CreditCardApplicationOfferViewModel(
    private val acceptProductUseCase: CreditCardUseCase,
    private val declineProductUseCase: CreditCardUseCase,
    application: Application
) : ElveRexAndroidViewModel(application) {

    /**
     * Both results hold no value until a source is attached and emits, so observers receive
     * nothing before that.
     */
    val acceptResult = MediatorLiveData<Resource<Unit>>()
    val declineResult = MediatorLiveData<Resource<Unit>>()
}
