/*
 * Reacts to LiveData values on the financial information screen in one of two roles, chosen by the
 * kind given at construction. With kind 0 it treats values as the submission result: auth failures
 * go to splash, errors show the retry text and a snackbar, network errors use the fragment's
 * handler, and success navigates to the success screen. With any other kind it treats each value
 * as a chosen dropdown item and writes its label and value into the fragment's financial view
 * model.
 */
package app.creditcard.onboarding

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownItem
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownType
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.ui.click2.ClickDispatcher
import app.support2.NavigationHelper

/**
 * Observer for FinancialInformationFragment that handles the result of the application submission
 * and passes the selected dropdown items to the view model.
 *
 *  @param kind 0 handles the submission result, any other value handles the selected dropdown item
 */
class FinancialInformationNavObserver(private val fragment: FinancialInformationFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        // In the submission role, a value that matches none of the four Resource cases is ignored.
        // In the dropdown role, anything but a CCApplicationDropdownItem, including null, throws
        // ClassCastException.
        when (kind) {
            // submission result
            0 -> {
                // Depending on auth, error, network error or success of the submission
                when (result) {
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    is Resource.Error<*> -> {
                        fragment.binding.submitButton.showError(fragment.getString(R.string.retry))
                        val message: String = result.message.toString()
                        // The snackbar is shown only while the fragment has a view, with an empty
                        // action label and a dispatcher built with no callback; the button shows
                        // the retry text either way.
                        fragment.view?.also {
                            SnackbarUtils.showSnackbar(it, message, 0, SnackbarType.NEGATIVE, "", ClickDispatcher(null as Function0<Unit>?))
                        }
                    }
                    is Resource.NetworkConnectionError<*> -> fragment.handleApiNetworkConnectionErrorNavigation()
                    is Resource.Success<*> -> {
                        fragment.binding.submitButton.restoreText()
                        // The controller is looked up from the fragment's navigation host, and the
                        // action carries no arguments.
                        val controller: NavController = NavHostFragment.findNavController(fragment)
                        NavigationHelper.navigate(
                            controller,
                            ActionOnlyNavDirections(R.id.navigate_to_successCreditCardApplicationFragment)
                        )
                    }
                }

            }
            // selected dropdown item
            else -> {
                // Send the fields to the view model
                val selectedDropdownItem = result as CCApplicationDropdownItem
                with(fragment.financialViewModel) {
                    // Each dropdown type writes the item's label into one view model field and its
                    // value into another; any other type changes nothing.
                    when (selectedDropdownItem.dropdownType) {
                        CCApplicationDropdownType.SOURCE_OF_INCOME -> {
                            selectedIncomeSource.value = selectedDropdownItem.label
                            annualIncome.value = selectedDropdownItem.value
                        }
                        CCApplicationDropdownType.EMPLOYMENT_STATUS -> {
                            selectedOccupation.value = selectedDropdownItem.label
                            selectedAccountType.value = selectedDropdownItem.value
                        }
                        CCApplicationDropdownType.HOUSING_TYPE -> {
                            selectedEmploymentStatus.value = selectedDropdownItem.label
                            selectedHousingStatus.value = selectedDropdownItem.value
                        }
                        else -> {}
                    }
                }
            }
        }

    }
}
