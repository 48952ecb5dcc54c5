/*
 * Hilt view model that only holds the injected profile-update use case, which the fragment calls
 * with this view model's scope.
 */
package com.elverex.rogue.onboarding.presentation.userType

import androidx.lifecycle.ViewModel
import profile.UpdateCustomerProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserTypeViewModel @Inject constructor(val updateCustomerProfile: UpdateCustomerProfile) : ViewModel() {}
