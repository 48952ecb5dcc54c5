/*
 * Holds the state for the location screen. Two MutableLiveData flags, for country and zip, are
 * combined into the read-only isFormValid. customerResource is the LiveData the fragment observes
 * after it starts a profile update through the injected use case.
 */
package com.elverex.rogue.onboarding.presentation.userLocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import unnamed.PhoneFormatter
import profile.UpdateCustomerProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserLocationViewModel @Inject constructor(
    val updateCustomerProfile: UpdateCustomerProfile
) : ViewModel() {

    @JvmField val customerResource: MutableLiveData<Resource<Customer>> = MutableLiveData()

    val isCountrySelected: MutableLiveData<Boolean> = MutableLiveData()

    val isZipCodeValid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This is built once at construction from the same two LiveData instances, so writes to either
     * flag feed it.
     */
    val isFormValid: LiveData<Boolean> = PhoneFormatter.isAllTrue(
        listOf(
            isCountrySelected,
            isZipCodeValid,
        )
    )

    fun setCountrySelected(isSelected: Boolean) {
        isCountrySelected.value = isSelected
    }
}
