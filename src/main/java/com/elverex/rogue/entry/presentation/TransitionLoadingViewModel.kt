/*
 * Holds the live results behind the transition loading screen: identity info, plus four
 * per-request results for customer, application attributes, simple credit card and payment
 * availability. Each of the four is added to combinedResult with a ReloadObserver indexed 0 to 3,
 * and mergeResults reads all current values to set combinedResult to success, a network, auth or
 * generic error, or loading. The repositories and use case are injected by Hilt and kept as public
 * fields, so code outside this class can start the loads.
 */
package com.elverex.rogue.entry.presentation

import activation.domain.DetailUseCase
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.AuthSession
import callback.postAuthError
import callback.postNetworkError
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.isResponseResourceError
import com.elverex.rogue.common.api.cerebro.IdentityInfo
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.CerebroRepository
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.creditCard.model.ApplicationAttributes
import com.elverex.rogue.creditCard.model.SimpleCreditCard
import app.creditcard.api.CreditCardRepository
import app.entry.ReloadObserver
import app.entry.TransitionLoadingData
import payment.availability.PaymentAvailabilityRepository
import app.session.Session
import app.state.setLoading
import app.withdraw.data.WithdrawAddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.postError

@HiltViewModel
class TransitionLoadingViewModel @Inject constructor(
    @JvmField var deadpoolRepository: CreditCardRepository,
    @JvmField var mystiqueRepository: MystiqueRepository,
    var authenticatorRepository: AuthSession,
    @JvmField var withdrawRepository: WithdrawAddressRepository,
    @JvmField var depositRepository: Session,
    @JvmField var userEncryptedSharedPreferences: SharedPreferences,
    var cerebroRepository: CerebroRepository,
    var dataManagerImpl: PaymentAvailabilityRepository,
    val shouldShowChooseYourYourProductUseCase: DetailUseCase,
    application: Application
) :
    ElveRexAndroidViewModel(application) {

    /**
     * The fragment feeds this from the repository through CustomerInfoObserver and observes it
     * through IdentityInfoObserver.
     */
    @JvmField val identityInfoResult = MediatorLiveData<Resource<IdentityInfo>>()
    @JvmField val paymentAvailabilityResult = MediatorLiveData<Resource<PaymentAvailability>>()
    @JvmField val customerResult = MediatorLiveData<Resource<Customer>>()
    @JvmField val applicationAttributesResult = MediatorLiveData<Resource<ApplicationAttributes>>()
    /**
     * The card is nullable inside the Resource, so a Success can carry no card, and that null
     * reaches TransitionLoadingData.
     */
    @JvmField val simpleCreditCardResult = MediatorLiveData<Resource<SimpleCreditCard?>>()
    val booleanResult = MutableLiveData<Boolean>()


    /**
     * Each ReloadObserver receives this view model, the mediator itself (this inside apply) and an
     * index that identifies the source. The sources are observed only while combinedResult has an
     * active observer.
     */
    val combinedResult = MediatorLiveData<Resource<TransitionLoadingData>>().apply {
        addSource(customerResult, ReloadObserver(this@TransitionLoadingViewModel, this, 0))
        addSource(applicationAttributesResult, ReloadObserver(this@TransitionLoadingViewModel, this, 1))
        addSource(simpleCreditCardResult, ReloadObserver(this@TransitionLoadingViewModel, this, 2))
        addSource(paymentAvailabilityResult, ReloadObserver(this@TransitionLoadingViewModel, this, 3))
    }

    companion object {

        @JvmStatic
        fun mergeResults(
            loadingViewModel: TransitionLoadingViewModel,
            mediator: MediatorLiveData<Resource<TransitionLoadingData>>
        ) {
            val customerResp = loadingViewModel.customerResult.value
            val attributesResp = loadingViewModel.applicationAttributesResult.value
            val creditCardResp = loadingViewModel.simpleCreditCardResult.value


            // Success needs customer, attributes and card to be Success. Payment availability only
            // has to be settled, where Error, Auth and NetworkConnectionError count as settled,
            // and its data is not put into TransitionLoadingData. Example: customer, attributes
            // and card are Success and payment availability is Error, so the result is Success. If
            // payment availability is null or Loading, this branch is skipped.
            if (attributesResp is Resource.Success &&
                customerResp is Resource.Success &&
                creditCardResp is Resource.Success &&
                loadingViewModel.paymentAvailabilityResult.value.let {
                    it is Resource.Success ||
                            it is Resource.Error ||
                            it is Resource.Auth ||
                            it is Resource.NetworkConnectionError
                }
            ) {
                // Assigning value must happen on the main thread.
                mediator.value = Resource.Success(
                    TransitionLoadingData(
                        customerResp.data,
                        attributesResp.data,
                        creditCardResp.data)
                )
            } else if (isResponseNetworkConnectionError(attributesResp, customerResp, creditCardResp)) {
                mediator.postNetworkError()
            } else if (isResponseResourceAuthError(attributesResp, customerResp, creditCardResp)) {
                mediator.postAuthError()
            } else if (isResponseResourceError(attributesResp, customerResp, creditCardResp)) {
                mediator.postError("Something went wrong")
            } else if (attributesResp is Resource.Loading || customerResp is Resource.Loading) {
                // The cast to a nullable-typed MutableLiveData lets setLoading be called on it;
                // MediatorLiveData is a subclass of MutableLiveData.
                @Suppress("UNCHECKED_CAST")
                (mediator as MutableLiveData<Resource<TransitionLoadingData>?>).setLoading()
            }
        }
    }
}
