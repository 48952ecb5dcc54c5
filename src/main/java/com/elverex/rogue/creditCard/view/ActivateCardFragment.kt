/*
 * Activates a credit card after the user types its last four digits into an OTP view, sending them
 * with the card ID from the navigation arguments. In onCreateView the fragment observes the view
 * model's activationResult against viewLifecycleOwner. Each finished entry adds an
 * ActivateCardCall's LiveData to activationResult as a new source, through a DispatchingObserver
 * that targets the view model. The results then reach onDispatched, which toggles the spinner and
 * navigates or shows an error.
 */
package com.elverex.rogue.creditCard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import creditcard.ui.ActivateCardFragmentArgs
import creditcard.ui.ActivateCardFragmentBase
import app.databinding.OtpBinding
import app.state.DispatchingObserver
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.fragment.findNavController
import app.creditcard.api.ActivateCardCall
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.model.ActivateCreditCardErrors
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.ActivateCard
import com.elverex.rogue.creditCard.model.ActivateCardAttributes
import com.elverex.rogue.creditCard.model.ActivateCardData
import com.elverex.rogue.creditCard.viewmodel.ActivateCardViewModel

class ActivateCardFragment : ActivateCardFragmentBase(), DispatchingObserver.Target {

    private val args: ActivateCardFragmentArgs by navArgs()
    private lateinit var binding: OtpBinding
    private val viewModel: ActivateCardViewModel by viewModels()

    override fun getAppName(): String = getString(R.string.activate_card_fragment_title)
    override fun getScreenName(): String = "cc_activation"

    fun showToolbar(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpBinding.inflate(inflater, container, false)
        // The OTP view calls back with the entered text once input is finished.
        binding.otpView.setOnFinishListener(::on4DigitsInputFinishListener)
        viewModel.activationResult.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )
        return binding.root
    }

    /**
     * Each finished entry adds another source to activationResult. The digits are wrapped in the
     * nested ActivateCardData, ActivateCard and ActivateCardAttributes request model.
     */
    private fun on4DigitsInputFinishListener(last4Digits: String) {
        val creditCardId = args.creditCardId
        val activateCardData = ActivateCardData(ActivateCard(ActivateCardAttributes(last4Digits)))
        viewModel.activationResult.addSource(
            ActivateCardCall(viewModel.deadpoolRepository, creditCardId, activateCardData).asLiveData(),
            DispatchingObserver(viewModel)
        )
    }

    /**
     * The activation result: the spinner shows while it runs; on success the card tab opens with
     * its activation message, and wrong digits clear the entry.
     */
    override fun onDispatched(value: Any?) {
        // The observer delivers Any?, so a value that is not a Resource throws ClassCastException
        // here.
        val resource = value as Resource<Unit>
        // Visibility is set before the branch, so every state except Loading hides the spinner,
        // errors included.
        binding.progressIndicator.visibility = if (resource is Resource.Loading) VISIBLE else GONE
        // On success the dashboard opens with fromActivateCard set to true in its arguments.
        when (resource) {
            is Resource.Success -> findNavController().navigate(
                R.id.navigate_to_creditCardDashboardFragment, Bundle().apply { putBoolean("fromActivateCard", true) }
            )
            is Resource.Error -> {
                // Clearing the entry lets the user type the digits again.
                binding.otpView.clearAll(false)
                // Only the INVALID_DIGITS message gets the wrong-digits text, and any other
                // message, null included, shows the generic error.
                showErrorMessage(
                    getString(
                        if (resource.message == ActivateCreditCardErrors.INVALID_DIGITS) R.string.activate_card_wrong_digits
                        else R.string.activate_card_unkown_error
                    )
                )
            }
            is Resource.Auth -> navigateToSplash()
            is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation(false)
            else -> Unit
        }
    }
}
