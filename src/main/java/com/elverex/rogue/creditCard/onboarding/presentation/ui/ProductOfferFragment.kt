/*
 * Shows an approved credit card offer from the navigation arguments and reacts to accepting or
 * declining it. The activity-scoped view model shares the accept and decline results with other
 * fragments of the same activity. The submit button gets a ClickDispatcher holding the binding and
 * this fragment, and the cancel button gets one holding only the fragment. The decline result
 * comes back through a DispatchingObserver into onDispatched, which dismisses the progress dialog
 * before finishing the activity or showing the snackbar.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.callback.ResourceDispatcher
import app.ui.click2.ClickDispatcher as CancelClickDispatcher
import app.ui.click2.ClickDispatcher as ClickHandler
import app.clicks2.ClickDispatcher
import app.creditcard.onboarding.CreditCardBaseFragment
import com.elverex.rogue.common.api.Resource
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationOfferViewModel
import app.databinding.CreditCardBinding
import app.alert.ProgressAlertDialog
import com.elverex.rogue.common.view.BaseFragment
import app.creditcard.onboarding.ProductOfferFragmentArgs
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.state.DispatchingObserver

class ProductOfferFragment : CreditCardBaseFragment(), DispatchingObserver.Target {
    val viewModel: CreditCardApplicationOfferViewModel by activityViewModels()

    private val navArgs: ProductOfferFragmentArgs by navArgs()

    lateinit var binding: CreditCardBinding

    override fun getScreenName() = "cc_application_result"

    /**
     * Reports the status as approved on every visit, whatever offer is shown.
     */
    override fun getAnalyticsParams(): AnalyticsProperties {

        return AnalyticsProperties(listOf(AnalyticsProperty("applicationStatus", "approved")))
    }

    override fun hasBackButton(): Boolean {

        return false
    }

    override fun getTitle(): String {

        return getString(R.string.cc_application_card_offer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onViewCreated, which reads it straight away.
        binding = CreditCardBinding.inflate(layoutInflater)
        // Bound LiveData in the layout then follows the view's lifecycle, so updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun showError(doOnError: (() -> Unit)?) {
        // Nothing is shown when the fragment has no view, as before onCreateView or after the view
        // is destroyed.
        view?.let {
            val message = resources.getString(R.string.activate_card_unkown_error)
            // The retry action is only offered when there is something to retry
            val retryButtonText = doOnError?.let { getString(R.string.retry) } ?: ""
            SnackbarUtils.showSnackbar(
                it,
                message,
                0,
                SnackbarType.NEGATIVE,
                retryButtonText,
                ClickHandler(doOnError)
            )
        }
    }

    @JvmField
    var dialog: ProgressAlertDialog? = null

    override fun onDestroy() {
        // A progress dialog still showing at destruction is closed, and the reference is dropped
        // so the fragment stops holding it.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productInfo = navArgs.productOffer
        binding.rootLayout.clipToOutline = true
        // Makes links inside the info text clickable.
        binding.infoView.movementMethod = LinkMovementMethod.getInstance()
        binding.submitButton.setOnClickListener(ClickDispatcher(binding, this))
        binding.cancelButton.setOnClickListener(CancelClickDispatcher(this))

        // Accept results go to a ResourceDispatcher with this fragment as target, and decline
        // results go to a DispatchingObserver that ends in onDispatched below.
        viewModel.acceptResult.observe(viewLifecycleOwner, ResourceDispatcher(this))
        viewModel.declineResult.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    /** The decline result: declined closes the application; errors offer a retry of nothing. */
    override fun onDispatched(value: Any?) {
        // A value that is not a Resource fails this cast. Loading, New and any other state fall to
        // the else branch and change nothing.
        when (value as Resource<*>) {
            is Resource.Auth -> navigateToSplash()
            is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation()
            is Resource.Error -> {
                dialog?.dismiss()
                showError(null)
            }
            is Resource.Success -> {
                dialog?.dismiss()
                lifecycleActivity?.finish()
            }
            else -> Unit
        }
    }
}
