package com.elverex.rogue.onboarding.presentation.userLocation

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import c2.s_2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import unnamed.PhoneFormatter
import usecases.UpdateCustomerProfile

class UserLocationViewModel @ViewModelInject constructor(
    val updateCustomerProfile: UpdateCustomerProfile
) : ViewModel() {

    val customerResource: s_2<Resource<Customer>> = s_2()

    val isCountrySelected: MutableLiveData<Boolean> = MutableLiveData()

    val isZipCodeValid: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both inputs start with no value. Validity is derived from the two flags together, so both
     * must be set before the form can count as valid.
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
