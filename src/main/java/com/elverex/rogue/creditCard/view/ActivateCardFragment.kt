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
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.ActivateCard
import com.elverex.rogue.creditCard.model.ActivateCardAttributes
import com.elverex.rogue.creditCard.model.ActivateCardData
import com.elverex.rogue.creditCard.viewmodel.ActivateCardViewModel

/**
 * Activates a card once the user enters digits that are checked against the card given in the
 * navigation args.
 */
class ActivateCardFragment : ActivateCardFragmentBase() {

    private val args: ActivateCardFragmentArgs by navArgs()
    private lateinit var binding: OtpBinding
    private val viewModel: ActivateCardViewModel by viewModels()

    override fun getAppName(): String = getString(R.string.activate_card_fragment_title)
    override fun getScreenName(): String = "cc_activation"

    override fun showToolbar(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpBinding.inflate(inflater, container, false)
        // The listener fires when the OTP view reports the entry is complete and receives the
        // entered digits.
        binding.otpView.setOnFinishListener(::on4DigitsInputFinishListener)
        // Tied to viewLifecycleOwner, so results stop reaching the fragment once its view is
        // destroyed.
        viewModel.activationResult.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )
        return binding.root
    }

    private fun on4DigitsInputFinishListener(last4Digits: String) {
        val creditCardId = args.creditCardId
        // The request nests the digits inside attributes, then card, then data.
        val activateCardData = ActivateCardData(ActivateCard(ActivateCardAttributes(last4Digits)))
        // Each completed entry adds a new activation call as a source, and its results feed
        // activationResult.
        viewModel.activationResult.addSource(
            viewModel.repository.activateCard(creditCardId, activateCardData),
            DispatchingObserver(viewModel)
        )
    }
}
