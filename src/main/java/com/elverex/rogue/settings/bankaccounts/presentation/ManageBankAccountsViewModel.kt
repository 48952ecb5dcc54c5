/*
 * Holds the loading and error flags for the bank accounts page and whether an interest account is
 * available. loadAccountType fills them from AccountTypeUseCase, and showContent combines the two
 * flags for the layout.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.async.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.combineWith
import wallet.usecase.AccountTypeUseCase

@HiltViewModel
class ManageBankAccountsViewModel @Inject constructor(
  private val getAccountTypeUseCase: AccountTypeUseCase
) : BaseViewModel() {

  val interestAvailable = MutableLiveData<Boolean>()
  /**
   * Starts as false, and the fragment overwrites it from the activity's arguments.
   */
  val isEnabled = MutableLiveData(false)

  val isLoading = MutableLiveData<Boolean>()
  val hasError = MutableLiveData<Boolean>()

  /**
   * True only when both flags are set and false. Before the first load both are null, which gives
   * false. While a load runs, isLoading is true. After a success the result is true, and after a
   * failure hasError keeps it false.
   */
  val showContent: LiveData<Boolean> = isLoading.combineWith(hasError) { isLoading, hasError ->
    isLoading?.not() == true && hasError?.not() == true
  }

  fun loadAccountType() {
    // Both flags are reset before the launch, so showContent stays false while the request runs
    // and a retry clears an earlier error.
    isLoading.value = true
    hasError.value = false

    getAccountTypeUseCase.launch {
      it.getOrNull()?.run {
        interestAvailable.value = isInterestAccountAvailable()
        isLoading.value = false
      }

      if (it.exceptionOrNull() != null) {
        isLoading.value = false
        hasError.value = true
      }
    }
  }
}
