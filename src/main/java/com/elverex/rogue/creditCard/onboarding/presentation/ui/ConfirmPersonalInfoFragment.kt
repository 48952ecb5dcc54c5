/*
 * Shows the personal information confirmation step, using the same text-and-button layout as the
 * address step. It places itself at stepCount - 3, one step before the address confirmation, and
 * always shows the step indicator. Customer info results from the shared view model reach
 * onDispatched through DispatchingObserver. An Auth result returns to splash, and a Success with
 * data rebuilds the list of first name, last name, date of birth, email and phone rows. Other
 * values change nothing.
 */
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
import app.databinding.ButtonListBinding2 as FragmentCcInfoConfirmationBinding
import app.creditcard.onboarding.isEnabled
import app.creditcard.onboarding.verifiedInformation
import app.creditcard.onboarding.VerificationListAdapter
import app.creditcard.onboarding.VerificationModel
import androidx.navigation.fragment.NavHostFragment
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.onboarding.data.ApplicationCustomerInfo
import app.ui.click2.ClickHandler
import app.state.DispatchingObserver
import app.creditcard.onboarding.ConfirmInfoFragment
import app.ui.util.stripUrlUnderlines

class ConfirmPersonalInfoFragment : ConfirmInfoFragment(), DispatchingObserver.Target {
    override fun getScreenName(): String = "cc_application_personal_information"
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
            text.apply {
                movementMethod = LinkMovementMethod.getInstance()
                stripUrlUnderlines()
            }
            // This handler is app.ui.click2.ClickHandler, a different class from the
            // ClickDispatcher the address step uses.
            button.setOnClickListener(ClickHandler(this@ConfirmPersonalInfoFragment))
        }
        // With stepCount 5 this gives index 2, placing the step just before address confirmation
        // at index 3.
        stepIndex = stepCount - 3
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new emission is dispatched again, so every Success replaces the list adapter with
        // fresh rows.
        viewModel.customerInfoResult.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override val isStepIndicatorVisible: Boolean
        get() = true

    override fun getToolbarTitle() = getString(R.string.cc_confirm_personal_info)

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** The customer's personal details as rows; an expired session goes back to the start. */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // The data is cast without a check, so it must be ApplicationCustomerInfo or null. A
        // Success with null data leaves the current rows in place, while any other data type would
        // throw ClassCastException.
        when (value) {
            is Resource.Auth<*> -> navigateToSplash()
            is Resource.Success<*> -> (value.data as ApplicationCustomerInfo?)?.let { customer ->
                binding.verifiedInformation.adapter = VerificationListAdapter(
                    listOf(
                        VerificationModel(R.string.cc_application_first_name, customer.firstName),
                        VerificationModel(R.string.cc_application_last_name, customer.lastName),
                        VerificationModel(R.string.cc_application_dob, customer.dob),
                        VerificationModel(R.string.cc_application_email, customer.email),
                        VerificationModel(R.string.cc_application_phone, customer.phone),
                    )
                )
            }
            else -> Unit
        }
    }
}
