package com.elverex.rogue.onboarding.presentation.zalteNia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import usecase.UpdateCustomerProfile

class ZalteNiaViewModel(
    val updateCustomerProfile: UpdateCustomerProfile,
) : ViewModel() {
    /**
     * Holds the profile update result; the fragment observes it once per submit.
     */
    val customerResource = MutableLiveData<Resource<Customer>>()
}
