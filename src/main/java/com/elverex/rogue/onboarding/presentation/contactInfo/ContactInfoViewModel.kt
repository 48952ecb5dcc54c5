/*
 * Supplies ContactInfoFragment with the profile update use case and customerState. The fragment
 * invokes the use case in this scope with a ContactInfoUpdateObserver wrapping this view model,
 * and observes customerState for the result.
 */
package com.elverex.rogue.onboarding.presentation.contactInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import profile.UpdateCustomerProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactInfoViewModel @Inject constructor(
  val updateCustomerProfile: UpdateCustomerProfile
) : ViewModel() {

  @JvmField
  val customerState: MutableLiveData<Resource<Customer>> =
    MutableLiveData()
}
