package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCcInfoConfirmationBinding
import app.ui.click2.ClickHandler
import app.state.DispatchingObserver
import onboarding.ConfirmInfoFragment
import util.stripUrlUnderlines

@AndroidEntryPoint
class ConfirmPersonalInfoFragment : ConfirmInfoFragment() {
    override val screenName: String get() = "cc_application_personal_information"
    private lateinit var binding: FragmentCcInfoConfirmationBinding

    private val viewModel: CreditCardApplicationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCcInfoConfirmationBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            isEnabled = true
            // Links in the text only respond to taps with LinkMovementMethod set.
            text.apply {
                movementMethod = LinkMovementMethod.getInstance()
                stripUrlUnderlines()
            }
            button.setOnClickListener(ClickHandler(this@ConfirmPersonalInfoFragment))
        }
        // One step before the address screen; with stepCount 5 this is 2.
        stepIndex = stepCount - 3
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so recreating the view never adds a second observer to the
        // shared result.
        viewModel.customerInfoResult.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    /**
     * The step indicator shows the position set from stepIndex.
     */
    override val isStepIndicatorVisible: Boolean
        get() = true

    override fun getToolbarTitle() = getString(R.string.cc_confirm_personal_info)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
