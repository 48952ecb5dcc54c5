/*
 * Produces the customer's referral code as a LiveData string, taken from the customer profile.
 * `getReferralId` registers the repository's profile LiveData as a source of `_referralId`.
 * `onReferralLoaded` then maps each emission to a success carrying the code, or to an auth, error
 * or network-error state.
 */
package com.elverex.rogue.common.data.viewbinding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData as s_2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.MystiqueRepository

@HiltViewModel
class DashReferFriendViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var userEncryptedSharedPreferences: SharedPreferences,
    application: Application,
) :
    ElveRexAndroidViewModel(application) {

    private fun onReferralLoaded(
        model: DashReferFriendViewModel,
        customerResource: Resource<Customer>
    ) {
        when {
            customerResource is Resource.Success -> {
                // A success without customer data is turned into an error, so observers get either
                // a code or a failure.
                model._referralId.setValue(customerResource.data?.let {
                    Resource.Success(it.referralCode.toString())
                } ?: Resource.Error("getReferralId() called but customer id is not available."))
            }
            // Checked before the generic `Resource.Error` branch so that an auth response is
            // reported as `Auth`.
            isResponseResourceAuthError(customerResource) -> {
                model._referralId.setValue(Resource.Auth(customerResource.message))
            }
            customerResource is Resource.Error -> {
                model._referralId.setValue(Resource.Error("getReferralId() called but customer id is not available."))
            }
            customerResource is Resource.NetworkConnectionError -> {
                model._referralId.setValue(Resource.NetworkConnectionError())
            }
        }
    }

    private val _referralId = s_2<Resource<String>>()
    /**
     * The cast hands callers a read-only view of the mediator.
     */
    val referralId
        get() = _referralId as LiveData<Resource<String>>

    /**
     * Each call adds another source. Emissions reach `_referralId` only while it has an active
     * observer.
     */
    fun getReferralId() {
        val customerResource = mystiqueRepository.loadCustomerProfile()
        val observer: Observer<Resource<Customer>> = Observer { onReferralLoaded(this, it) }
        _referralId.addSource(customerResource, observer)
    }

}
