package com.elverex.rogue.onboarding.presentation.userType

import androidx.lifecycle.ViewModel
import profileusecase.UpdateCustomerProfile

/**
 * Holds the profile-update use case only; it keeps no state and has no methods of its own.
 */
class UserTypeViewModel(val updateCustomerProfile: UpdateCustomerProfile) : ViewModel() {}
