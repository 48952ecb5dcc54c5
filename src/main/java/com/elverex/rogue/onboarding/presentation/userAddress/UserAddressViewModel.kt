/*
 * Holds the address screen's validation flags and runs the submission. The fragment sets the
 * per-field flags, and canSubmit combines the five flags into one value. updateCustomer starts the
 * profile update and, when needed, the terms acceptance; their results arrive in customerResult
 * and termsResult. resolveState combines those two results into a single UiState for the fragment
 * to observe.
 */
package com.elverex.rogue.onboarding.presentation.userAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditions
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.onboarding.domain.model.TermsAcceptance
import app.onboarding.useraddress.viewModelCoroutineScope
import app.onboarding.useraddress.combineLatest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.UpdateCustomerProfile
import app.async.Resource2 as Resource
import onboarding.usecase.UpdateTermsAcceptanceUseCase
import app.onboarding.useraddress.UserAddressResultSetter
import app.onboarding.useraddress.UserAddressSecondResultSetter

@HiltViewModel
class UserAddressViewModel @Inject constructor(
    val updateCustomerProfile: UpdateCustomerProfile,
    val updateTermsAcceptanceUseCase: UpdateTermsAcceptanceUseCase
) : ViewModel() {

    /**
     * Passed to the profile update through UserAddressResultSetter, which receives this view
     * model; exposed to Java as result.
     */
    val customerResult = MediatorLiveData<Resource<Customer>>()

    /**
     * Outcome of accepting terms; set directly to Success when no terms need accepting. Exposed to
     * Java as secondResult.
     */
    val termsResult = MediatorLiveData<Resource<Unit>>()

    // Collect every customer and terms update on one observer.
    val state = MediatorLiveData<UiState>().apply {
        addSource(customerResult) { resolveState() }
        addSource(termsResult) { resolveState() }
    }

    val streetAddressValid = MutableLiveData<Boolean>()
    val cityValid = MutableLiveData<Boolean>()
    val stateValid = MutableLiveData<Boolean>()
    val termsEmpty = MutableLiveData<Boolean>()

    // Ids of the terms that are not accepted yet.
    val selectedTermIds = MutableLiveData<MutableList<String>>()
    val postalCodeValid = MutableLiveData<Boolean>()

    // The names the screen's Java listeners use for the same live data.
    @JvmField val result = customerResult
    @JvmField val secondResult = termsResult
    @JvmField val zipCodeValid = postalCodeValid

    /**
     * Used to combine all validations and provide an ability to submit.
     */
    val canSubmit: LiveData<Boolean> = listOf(
        streetAddressValid,
        cityValid,
        stateValid,
        termsEmpty,
        postalCodeValid
    ).combineLatest()

    /**
     * Does nothing until both results are set. Customer Success with terms Success gives Success,
     * and a Failure on either side gives Error; any other pair, such as one result still loading,
     * leaves state as it is.
     */
    fun resolveState() {
        val customerResult = customerResult.value
        val termsResult = termsResult.value
        // In case that both results are set, build the state according to their types.
        if (customerResult != null && termsResult != null) {
            if (customerResult is Resource.Success && termsResult is Resource.Success) {
                state.value = UiState.Success
            } else if (customerResult is Resource.Failure || termsResult is Resource.Failure) {
                state.value = UiState.Error
            }
        }
    }

    /**
     * Unknown field names are ignored; the fragment passes "state" when the state field is hidden.
     */
    fun setFieldValid(field: String, it: Boolean) {
        when (field) {
            "street_address" -> streetAddressValid.value = it
            "city" -> cityValid.value = it
            "state" -> stateValid.value = it
        }
    }

    /** A terms checkbox changed (TermCheckedListener). */
    fun setTermChecked(termsId: String, isChecked: Boolean) = toggleTermAccepted(termsId, isChecked)

    fun toggleTermAccepted(termsId: String, isAccepted: Boolean) {
        // Example: an empty list with ("a", false) becomes ["a"] and termsEmpty is false; then
        // ("a", true) empties it and termsEmpty is true. The same list instance is changed in
        // place and then reassigned to notify observers.
        val currentTermIds = selectedTermIds.value ?: ArrayList()

        if (isAccepted) {
            if (currentTermIds.contains(termsId)) {
                currentTermIds.remove(termsId)
            }
        } else if (!currentTermIds.contains(termsId)) {
            currentTermIds.add(termsId)
        }

        selectedTermIds.value = currentTermIds

        // All terms are accepted once no id is left.
        termsEmpty.value = selectedTermIds.value?.isEmpty() ?: false
    }

    fun updateCustomer(customer: Customer, unsignedBiaTerms: List<CustomerTermsAndConditions>) {
        // The profile update always runs, whatever happens with the terms.
        updateCustomerProfile.execute(customer, viewModelCoroutineScope(), UserAddressResultSetter(this))

        // Accept the terms only if there are unsigned ones and the related feature flag is enabled.
        if (FeatureFlags.isFeatureEnabled(Flags.ACCEPT_NEW_TERMS) && unsignedBiaTerms.isNotEmpty()) {
            val acceptance = TermsAcceptance(unsignedBiaTerms.map { it.id })
            updateTermsAcceptanceUseCase.execute(
                acceptance,
                viewModelCoroutineScope(),
                UserAddressSecondResultSetter(this)
            )
        } else {
            // Without terms to accept, the terms side counts as done at once, so resolveState
            // waits only on the customer result.
            termsResult.value = Resource.Success(Unit)
        }

        // Set after both calls start, so any result delivered later replaces it with Success or
        // Error.
        state.value = UiState.Submitting
    }

    /**
     * Submitting comes from updateCustomer; Success and Error come only from resolveState.
     */
    sealed class UiState {
        object Submitting : UiState()
        object Success : UiState()
        object Error : UiState()
    }
}
