package com.elverex.rogue.common.viewmodels

import androidx.lifecycle.ViewModel
import app.creditcard.api.CreditCardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * MainActivity's view model: the shared card repository, whose application status decides
 * whether the credit card tab shows.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val applicationStatus: CreditCardRepository,
) : ViewModel()
