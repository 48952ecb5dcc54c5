/*
 * Shows the address confirmation step, using a layout with text and a single button. Links in the
 * text can be tapped, the button is enabled, and its clicks go to a ClickDispatcher bound to this
 * fragment. The step places itself second to last in the step sequence. Customer info results from
 * the shared view model go to a ResourceDispatcher on this fragment.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.callback.ResourceDispatcher
import app.creditcard.onboarding.isEnabled
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonListBinding2 as FragmentCcInfoConfirmationBinding
import app.ui.click2.ClickDispatcher
import app.creditcard.onboarding.HiltConfirmAddressFragment
import app.ui.util.stripUrlUnderlines

class ConfirmAddressFragment : HiltConfirmAddressFragment() {
    override fun getScreenName(): String = "cc_application_address"

    lateinit var binding: FragmentCcInfoConfirmationBinding

    private val viewModel: CreditCardApplicationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCcInfoConfirmationBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            text.apply {
                // Without LinkMovementMethod, link spans in the text draw but do not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                stripUrlUnderlines()
            }
            isEnabled = true
            button.setOnClickListener(ClickDispatcher(this@ConfirmAddressFragment))
        }
        // Counts back from the total, so with stepCount 5 this step is index 3, directly after the
        // personal info step at stepCount - 3.
        stepIndex = stepCount - 2
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed against the view lifecycle, so the dispatcher stops receiving results once the
        // view is destroyed.
        viewModel.customerInfoResult.observe(viewLifecycleOwner, ResourceDispatcher(this))
    }

    override fun getToolbarTitle() = getString(R.string.cc_confirm_address)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
