/*
 * Loads the customer profile and the financial options for a credit card application and merges
 * their loading states. fetchData attaches both loads to MediatorLiveData fields. The profile
 * arrives through a DispatchingObserver into onDispatched, which converts it to
 * ApplicationCustomerInfo, and the options arrive through a ResourceDispatcher. getCombinedState
 * folds the two results into COMPLETE, ERROR or ZERO as a SharedFlow. Nothing is loaded until
 * fetchData or submitApplication runs.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.callback.ResourceDispatcher
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.creditCard.onboarding.data.ApplicationCustomerInfo
import com.elverex.rogue.creditCard.onboarding.data.FinancialOptions
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import app.creditcard.onboarding.MystiqueUseCase
import creditcard.onboarding.ResultState
import app.state.DispatchingObserver
import app.creditcard.onboarding.CreditCardUseCase
import app.creditcard.onboarding.combineLatest
import app.creditcard.api.CreditCardRepository
import app.creditcard.api.FinancialOptionsCall
import com.elverex.rogue.common.api.mystique.model.Customer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditCardApplicationViewModel(
    private val getFinancialOptions: CreditCardUseCase,
    private val getApplicationCustomerInfo: MystiqueUseCase,
    application: Application
) :
    ElveRexAndroidViewModel(application), DispatchingObserver.Target {

    /** Hilt's constructor: financial options from the card API, the customer from MystiqueRepository. */
    @Inject
    constructor(
        creditCardRepository: CreditCardRepository,
        mystiqueRepository: MystiqueRepository,
        application: Application
    ) : this(
        CreditCardUseCase { FinancialOptionsCall(creditCardRepository).asLiveData() },
        MystiqueUseCase(mystiqueRepository),
        application
    )

    /**
     * Filled by the ResourceDispatcher that fetchData attaches.
     */
    val financialOptionsResult = MediatorLiveData<Resource<FinancialOptions>>()
    /**
     * Holds the converted profile that onDispatched sets, not the raw Customer.
     */
    val customerInfoResult = MediatorLiveData<Resource<ApplicationCustomerInfo>>()

    fun fetchData() {
        // The repository is cast back from the use case, so a MystiqueUseCase holding another
        // repository type throws ClassCastException here.
        customerInfoResult.addSource((getApplicationCustomerInfo.repository as MystiqueRepository).loadCustomerProfile(), DispatchingObserver(this))
        financialOptionsResult.addSource(getFinancialOptions.createLiveData(), ResourceDispatcher(this))
    }

    // Merges both loading results into one state, shared lazily within the view model scope
    fun getCombinedState(): SharedFlow<ResultState> {

        // Example: profile Success and options Loading gives ZERO. Profile Success and options
        // Error gives ERROR, since the both-success check fails first. Both Success gives
        // COMPLETE. Each call builds a new chain and shared flow, and combinedState calls this on
        // every access, so two reads give two flows. Lazily starts upstream at the first
        // subscriber and keeps it for the life of viewModelScope.
        return combineLatest(customerInfoResult, financialOptionsResult) { result1: Resource<*>, result2: Resource<*> ->
            when {
                result1 is Resource.Success && result2 is Resource.Success -> ResultState.COMPLETE
                result1 is Resource.Error || result2 is Resource.Error ||
                    result1 is Resource.Auth || result2 is Resource.Auth -> {
                    ResultState.ERROR
                }
                else -> ResultState.ZERO
            }
        }
            .distinctUntilChanged()
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Lazily)
    }

    /** The steps' combined loading state (getCombinedState()). */
    @get:JvmName("combinedStateFlow")
    val combinedState: SharedFlow<ResultState>
        get() = getCombinedState()

    /** Loads what the application's steps show: the customer and the financial options. */
    fun submitApplication() = fetchData()

    /** The customer profile as the confirmation steps show it. */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // A value that is not a Resource throws ClassCastException, and the Customer argument is
        // not checked.
        val resource = value as Resource<Customer>
        // A Success with null data becomes the same Error as a failure. The other listed states
        // are recreated empty.
        customerInfoResult.value = when (resource) {
            is Resource.Auth -> Resource.Auth()
            is Resource.Loading -> Resource.Loading()
            is Resource.NetworkConnectionError -> Resource.NetworkConnectionError()
            is Resource.New -> Resource.New()
            is Resource.Success -> resource.data?.let { Resource.Success(ApplicationCustomerInfo.from(it)) }
                ?: Resource.Error(message = "Error retrieving the customer")
            else -> Resource.Error(message = "Error retrieving the customer")
        }
    }
}
