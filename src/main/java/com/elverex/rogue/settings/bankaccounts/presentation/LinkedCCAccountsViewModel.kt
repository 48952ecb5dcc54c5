/*
 * Holds the linked payment accounts for the list screen. loadBankAccounts runs GetPaymentMethods
 * in viewModelScope, and its callback turns the Resource2 result into a ViewState posted to
 * bankAccountItems: an empty list becomes EmptyState and any other list becomes BankAccountSuccess
 * carrying the full list.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.ParamUseCase
import app.async.Resource2
import app.bankaccount.ui.ViewState
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import app.variants.Outcome
import app.variants.Decision
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.settings.payments.DeletePaymentMethod
import app.settings.payments.GetPaymentMethods

@HiltViewModel
class LinkedCCAccountsViewModel @Inject constructor(
  private val getPaymentMethods: GetPaymentMethods,
  @JvmField val deletePaymentMethodUseCase: DeletePaymentMethod
) : ViewModel() {

  @JvmField
  val bankAccountItems = MutableLiveData<ViewState<List<BankAccountItem>>>()

  /**
   * Each call starts a new execution. postValue lets the callback run off the main thread, but if
   * several values are posted before the main thread runs, observers receive only the last one.
   */
  fun loadBankAccounts() {
    getPaymentMethods.execute(ParamUseCase.None(), viewModelScope) { bankAccountItemsResult ->
      when (bankAccountItemsResult) {
        is Resource2.Success -> {
          val result = bankAccountItemsResult.data
          if (result.isEmpty()) {
            bankAccountItems.postValue(
              ViewState.EmptyState
            )
          } else {
            bankAccountItems.postValue(
              ViewState.BankAccountSuccess(result)
            )
          }
        }
        is Resource2.Failure -> {
          // An error that is neither a Decision (a payment-method error) nor an Outcome posts nothing, and
          // observers keep the previous state.
          when (val error = bankAccountItemsResult.error) {
            is Decision -> bankAccountItems.postValue(
              ViewState.PaymentMethodsErrorState(
                error
              )
            )
            is Outcome -> bankAccountItems.postValue(
              ViewState.CoreErrorState(
                error
              )
            )
          }
        }
      }
    }
  }

}
