package app.creditcard.onboarding

import androidx.lifecycle.Observer
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownType
import com.elverex.rogue.creditCard.onboarding.data.FinancialOptions
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment
import com.elverex.rogue.common.view.BaseFragment

/**
 * Observer for FinancialInformationFragment that populates its dropdowns from the financial options
 * and enables or disables its submit button from the validation state.
 *
 *  @param kind 0 handles the financial options result, any other value handles the validation state
 */
class FinancialInformationFieldObserver(private val fragment: FinancialInformationFragment, private val kind: Int) : Observer<Any?> {

    /**
     * Typed Any? because one class observes two different streams, chosen by kind.
     */
    override fun onChanged(resource: Any?) {
        when (kind) {
            // financial options result
            0 -> {
                // Depending on success or error of the request for the financial options
                when (resource) {
                    is Resource.Success<*> -> {
                        // Take vals from response and set up the three input fields
                        (resource.data as FinancialOptions?)?.incomeSources?.let {
                            fragment.setupDropDown(
                                it,
                                CCApplicationDropdownType.SOURCE_OF_INCOME,
                                fragment.binding.incomeTypeDropdownTil,
                                fragment.binding.incomeTypeValueTv
                            )
                            // data is non-null here because the let only runs on a non-null
                            // incomeSources; the other two lists are read from it without a check.
                            fragment.setupDropDown(
                                (resource.data as FinancialOptions).employmentStatuses,
                                CCApplicationDropdownType.EMPLOYMENT_STATUS,
                                fragment.binding.employmentStatusDropdownTil,
                                fragment.binding.employmentStatusValueTv
                            )
                            fragment.setupDropDown(
                                (resource.data as FinancialOptions).housingTypes,
                                CCApplicationDropdownType.HOUSING_TYPE,
                                fragment.binding.housingStatusDropdownTil, fragment.binding.housingStatusValueTv
                            )
                        }
                    }

                    is Resource.Error<*> -> BaseFragment.logger.t { "Could not load the financial options" }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    is Resource.NetworkConnectionError<*> -> fragment.handleApiNetworkConnectionErrorNavigation()
                    else -> BaseFragment.logger.s { "${fragment.javaClass.simpleName} got an unhandled resource: $resource" }
                }
            }
            // validation state
            else -> {
                // Depending on whether the user selections pass validation
                when (resource) {
                    is Resource.Success<*> -> fragment.binding.submitButton.setButtonStatus(true)
                    is Resource.Error<*> -> fragment.binding.submitButton.setButtonStatus(false)
                    else -> {
                        // Unknown states disable submit the same as a validation error, and are
                        // also logged.
                        fragment.binding.submitButton.setButtonStatus(false)
                        BaseFragment.logger.s { "${fragment.javaClass.simpleName} got an unhandled resource: $resource" }
                    }
                }
            }
        }
    }
}
