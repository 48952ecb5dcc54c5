/*
 * Acts only when the authenticator state reaches ValidIdentity and ignores every other state. At
 * that point it feeds the customer profile and payment availability loads into the view model's
 * mediator results. It then observes combinedResult for the fragment's view lifecycle and passes
 * each value to route. route sends a loaded customer to update-terms, the product check or
 * onboarding. A network failure shows the network error screen, an auth or error failure logs out
 * back to login, and any other state is only logged. navigateToOnboarding starts the onboarding
 * activity in a cleared task.
 */
package entry

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import app.async.Resource2
import app.entry.CustomerInfoObserver
import app.entry.NavigateToLoginOnLogout
import app.entry.NavigateToUpdateTermsFragment
import app.entry.PaymentAndApplicationObserver
import app.entry.TransitionLoadingData
import app.entry.UnhandledTransitionResourceMessage
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.cerebro.IdentityInfo
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.CustomerAcceptanceStatus
import com.elverex.rogue.entry.data.AuthenticatorState
import com.elverex.rogue.entry.data.AuthenticatorStateSuccess
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment
import stringutil.ResultObserver

/**
 * TransitionLoadingFragment's observer of the authenticator state. Once the identity is known
 * (ValidIdentity: the customer id is set on the repositories), it loads the customer and the payment
 * availability (the customer's card state follows from them) and routes on the combined result:
 * unsigned terms lead to the update-terms screen, an approved customer to the main screen (through
 * the choose-your-product check), any other customer to onboarding.
 */
class AuthenticatorStateObserver(private val fragment: TransitionLoadingFragment) : Observer<AuthenticatorState> {

    override fun onChanged(value: AuthenticatorState) {
        // Only a valid identity starts the loads below; every other authenticator value returns
        // here without effect.
        if (value !is AuthenticatorStateSuccess.ValidIdentity) return
        val viewModel = fragment.viewModel
        // addSource makes customerResult follow the profile load through CustomerInfoObserver.
        // paymentAvailabilityResult follows the availability load the same way through
        // PaymentAndApplicationObserver.
        viewModel.customerResult.addSource(
            viewModel.mystiqueRepository.loadCustomerProfile(), CustomerInfoObserver(viewModel, 1))
        viewModel.paymentAvailabilityResult.addSource(
            viewModel.mystiqueRepository.loadPaymentAvailability(), PaymentAndApplicationObserver(viewModel, 0))
        // Observing with viewLifecycleOwner stops routing once the fragment's view is destroyed,
        // so navigation never runs against a dead view.
        viewModel.combinedResult.observe(fragment.viewLifecycleOwner) { route(it) }
    }

    private fun route(resource: Resource<TransitionLoadingData>) {
        val viewModel = fragment.viewModel
        // A network error shows the network screen. Auth and Error log out and pass the failure's
        // message to login as an Error, using the status name when the message is null. Loading
        // and any other kind are only logged at debug.
        when (resource) {
            is Resource.Success -> {
                // A success whose data or customer is null stops here and navigates nowhere.
                val customer = resource.data?.customer ?: return
                val navController = NavHostFragment.findNavController(fragment)
                when {
                    // Unsigned terms come first: even an approved customer must sign them, and the
                    // terms go along as an array with the account type.
                    customer.unsignedTermsAndConditions.isNotEmpty() -> navController.navigate(
                        NavigateToUpdateTermsFragment(
                            customer.unsignedTermsAndConditions.toTypedArray(), customer.acctType))
                    // An approved customer waits for the choose-your-product check. ResultObserver
                    // watches booleanResult, which receives the check's answer below.
                    customer.customerAcceptanceStatus == CustomerAcceptanceStatus.APPROVED -> {
                        viewModel.booleanResult.observe(fragment.viewLifecycleOwner, ResultObserver(customer, fragment))
                        // Only a Success that holds exactly true counts as yes. Errors, false or
                        // any other data post false, so booleanResult always gets a value.
                        viewModel.shouldShowChooseYourYourProductUseCase(customer.id, viewModel.viewModelScope) {
                            // LiveData's value setter must run on the main thread, so this
                            // callback has to be delivered there.
                            viewModel.booleanResult.value = it is Resource2.Success<*> && it.data == true
                        }
                    }
                    else -> navigateToOnboarding(customer)
                }
            }
            is Resource.NetworkConnectionError -> fragment.handleApiNetworkConnectionErrorNavigation()
            is Resource.Auth, is Resource.Error -> viewModel.logout(
                fragment.requireContext(),
                NavigateToLoginOnLogout(fragment, Resource.Error<IdentityInfo>(resource.message ?: resource.status.name)),
                viewModel.authenticatorRepository,
                viewModel.userEncryptedSharedPreferences,
                viewModel.mystiqueRepository,
                viewModel.deadpoolRepository,
                viewModel.dataManagerImpl,
            )
            else -> TransitionLoadingFragment.logger.debug(UnhandledTransitionResourceMessage(fragment, resource))
        }
    }

    /**
     * Puts the customer into the bundle under "customer". NEW_TASK with CLEAR_TASK clears the
     * task, so back cannot return to the loading screen.
     */
    private fun navigateToOnboarding(customer: Customer) {
        val extras = ActivityNavigatorExtras(
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        NavHostFragment.findNavController(fragment).navigate(
            R.id.navigate_to_onboardingActivity, android.os.Bundle().apply { putParcelable("customer", customer) }, null, extras)
    }
}
