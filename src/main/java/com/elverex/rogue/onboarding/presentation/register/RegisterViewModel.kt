/*
 * Keeps one validity flag per sign-up field and merges them into isFormValid, which the register
 * fragment observes to drive its submit button.
 */
package com.elverex.rogue.onboarding.presentation.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.collect
import onboarding.usecase.CreateCustomerProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject internal constructor(
    @JvmField val createCustomerProfile: CreateCustomerProfileUseCase
) : ViewModel() {
    /**
     * Created with no initial value, so each state holds null until setFieldValid first sets it.
     */
    val nameValidationState = MutableLiveData<Boolean>()
    val lastNameValidationState = MutableLiveData<Boolean>()
    val emailValidationState = MutableLiveData<Boolean>()
    val passwordValidationState = MutableLiveData<Boolean>()
    val tacValidationState = MutableLiveData<Boolean>()

    val isFormValid: LiveData<Boolean> = collect(
        listOf(
            nameValidationState,
            lastNameValidationState,
            emailValidationState,
            passwordValidationState,
            tacValidationState
        )
    )

    /**
     * Maps a field key to its state: for example, setFieldValid("email", false) updates
     * emailValidationState. An unrecognised key matches no branch and changes nothing, and setting
     * value requires the main thread.
     */
    fun setFieldValid(field: String, valid: Boolean) {
        when (field) {
            "name" -> nameValidationState.value = valid
            "last_name" -> lastNameValidationState.value = valid
            "email" -> emailValidationState.value = valid
            "password" -> passwordValidationState.value = valid
            "tac" -> tacValidationState.value = valid
        }
    }
}
