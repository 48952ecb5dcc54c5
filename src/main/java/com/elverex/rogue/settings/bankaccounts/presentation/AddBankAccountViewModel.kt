package com.elverex.rogue.settings.bankaccounts.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The add-bank-account form's view model (the layout's variable). The entered account travels to
 * the review screen in the navigation arguments, so it keeps no state of its own.
 */
@HiltViewModel
class AddBankAccountViewModel @Inject constructor() : ViewModel() {
    /** The account types a payment account can have (the server's CHECKING and SAVINGS). */
    val accountTypes = listOf("Checking", "Savings")
}
