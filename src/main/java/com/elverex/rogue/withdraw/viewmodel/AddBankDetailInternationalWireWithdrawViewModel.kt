/*
 * Holds the state of the international wire bank-detail form: the withdraw currency, a SWIFT
 * validation result and two account-number flags, each a writable MutableLiveData paired with a
 * read-only LiveData view of the same object.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse
import usecase.SwiftNumberValidateUseCase

@HiltViewModel
class AddBankDetailInternationalWireWithdrawViewModel @Inject constructor(
    val validateSwiftNumberUseCase: SwiftNumberValidateUseCase,
    application: Application
) : ElveRexAndroidViewModel(application) {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var withdrawCurrency: CurrencyEnum

    @JvmField val mutableSwiftNumberValidation = MutableLiveData<Resource<SwiftNumberValidationResponse>>()
    val swiftNumberValidation: LiveData<Resource<SwiftNumberValidationResponse>> = mutableSwiftNumberValidation

    var mutableAccountNumberValid = MutableLiveData<Boolean>()
    var mutableAccountNumbersMatch = MutableLiveData<Boolean>()

    val accountNumberValid: LiveData<Boolean> = mutableAccountNumberValid
    val accountNumbersMatch: LiveData<Boolean> = mutableAccountNumbersMatch

    fun compareAccountNumbers(accountNumber: String, confirmAccountNumber: String) {
        // postValue delivers on the main thread later, so any thread may call this; the check is
        // exact, case-sensitive string equality.
        mutableAccountNumbersMatch.postValue((accountNumber == confirmAccountNumber))
    }

}
