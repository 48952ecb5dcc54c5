/*
 * Holds the Hilt-injected profile update use case and the customer Resource LiveData that the
 * fragment observes once after submitting a date of birth.
 */
package com.elverex.rogue.onboarding.presentation.zalteNia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import profile.UpdateCustomerProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ZalteNiaViewModel @Inject constructor(
    val updateCustomerProfile: UpdateCustomerProfile,
) : ViewModel() {
    @JvmField val customerResource = MutableLiveData<Resource<Customer>>()
}
