package app.creditcard.onboarding

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.support2.NavigationHelper
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.onboarding.data.ApplicationCustomerInfo
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ApplicationOverviewFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmAddressFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment

/*
 * The application screens' result observers, moved out of app.callback.ResourceDispatcher
 * (branches 5 to 7 of the first commit) so that the screens do not depend on the merged
 * dispatcher. Their screens import them under the name ResourceDispatcher.
 */

/** The overview's financial options (branch 5): logged. */
class ApplicationOverviewLogObserver(private val target: ApplicationOverviewFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                run {
                    BaseFragment.logger.info { "${target.javaClass.simpleName} got the financial options: $value" }
                }
    }
}

/** The customer's address rows (branch 6). */
class ConfirmAddressObserver(private val target: ConfirmAddressFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
                run {
                    // Only Success values are shown; loading and errors leave the list as it is.
                    val resource = value as? Resource.Success<ApplicationCustomerInfo> ?: return
                    resource.data?.let { customer ->
                        val mockData = listOf(
                            VerificationModel(R.string.address, customer.addressLine1),
                            VerificationModel(R.string.cc_application_apt, customer.addressLine2),
                            VerificationModel(R.string.cc_application_city, customer.city),
                            VerificationModel(R.string.onboarding_user_address_state_label, customer.state),
                            VerificationModel(R.string.onboarding_user_location_zip_code_label, customer.postalCode),
                        )
                        target.binding.verifiedInformation.adapter =
                            VerificationListAdapter(mockData)
                    }
                }
    }
}

/** The accept-offer result on the offer page (branch 7). */
class ProductOfferAcceptObserver(private val target: ProductOfferFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                run {
                    val resource =
                        value as Resource<*>
                    when (resource) {
                        is Resource.Auth -> target.navigateToSplash()
                        is Resource.Error -> {
                            // The retry label goes on the button first, then the error is shown
                            // with a refresher bound to this fragment.
                            target.binding.submitButton.showError(
                                target.getString(R.string.retry)
                            ).also {
                                target.showError { ProductOfferOfferRefresher(target).invoke() }
                            }
                        }
                        is Resource.NetworkConnectionError ->
                            target.handleApiNetworkConnectionErrorNavigation()
                        is Resource.Success -> {
                            // The button is set to finished before navigating away to the
                            // accept-offer screen.
                            target.binding.submitButton.showFinished()
                            val appCCNavController =
                                NavHostFragment.findNavController(target)
                            NavigationHelper.navigate(
                                appCCNavController,
                                ActionOnlyNavDirections(
                                    R.id.navigate_to_acceptProductOfferFragment
                                )
                            )
                        }
                        else -> Unit
                    }
                }
    }
}
