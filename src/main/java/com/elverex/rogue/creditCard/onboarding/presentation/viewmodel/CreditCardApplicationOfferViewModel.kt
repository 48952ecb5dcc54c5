/*
 * Holds the accept and decline calls for a credit card offer and the results the offer screen
 * observes. The Hilt constructor wraps each repository call in a CreditCardUseCase, and the
 * primary constructor takes the two use cases as given. onDispatched rebuilds a decline outcome as
 * a fresh Resource<Unit> in declineResult.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import app.creditcard.onboarding.CreditCardUseCase
import app.creditcard.api.AcceptProductCall
import app.creditcard.api.CreditCardRepository
import app.creditcard.api.DeclineProductCall
import app.state.DispatchingObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditCardApplicationOfferViewModel(
    @JvmField val acceptProductUseCase: CreditCardUseCase,
    @JvmField val declineProductUseCase: CreditCardUseCase,
    application: Application
) : ElveRexAndroidViewModel(application), DispatchingObserver.Target {

    /** Hilt's constructor: accept and decline the offer on the card API. */
    @Inject
    constructor(repository: CreditCardRepository, application: Application) : this(
        CreditCardUseCase { AcceptProductCall(repository).asLiveData() },
        CreditCardUseCase { DeclineProductCall(repository).asLiveData() },
        application
    )

    /**
     * Observed by ProductOfferFragment through a ResourceDispatcher.
     */
    @JvmField
    val acceptResult = MediatorLiveData<Resource<Unit>>()
    /**
     * Observed by ProductOfferFragment, which closes the activity on Success and shows a snackbar
     * on Error.
     */
    @JvmField
    val declineResult = MediatorLiveData<Resource<Unit>>()

    /** The decline result, rebuilt like the accept result (ResourceDispatcher's branch 8). */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // A value that is not a Resource throws ClassCastException, and the Unit argument is not
        // checked.
        val resource = value as Resource<Unit>
        // States are recreated without payload. Any unlisted state becomes an Error with a fixed
        // message, so the incoming message is lost.
        declineResult.value = when (resource) {
            is Resource.Auth -> Resource.Auth()
            is Resource.Loading -> Resource.Loading()
            is Resource.NetworkConnectionError -> Resource.NetworkConnectionError()
            is Resource.New -> Resource.New()
            is Resource.Success -> Resource.Success(Unit)
            else -> Resource.Error(message = "Error declining product")
        }
    }
}
