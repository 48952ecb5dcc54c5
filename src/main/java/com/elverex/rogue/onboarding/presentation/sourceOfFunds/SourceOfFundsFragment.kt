/*
 * Shows the source-of-funds options as a radio group with a progress button, then moves onboarding
 * forward from the view model's results. The fragment observes uiState with a ViewObserver built
 * on itself, and onDispatched turns each SourceOfFundsState into an action. The view binding
 * exists only between onCreateView and onDestroyView, so every method that touches the button
 * needs the view to be alive.
 */
package com.elverex.rogue.onboarding.presentation.sourceOfFunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.clicks.ClickActionListener
import app.databinding.RadioOptionsBinding
import app.observers.ViewObserver
import app.state.DispatchingObserver
import app.support2.NavigationHelper
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import ui.onboarding.HiltFragment
import ui.onboarding.NavigateToKycFailureFragment
import ui.onboarding.NavigateToRiskRatingFragment
import ui.onboarding.NavigateToSocialSecurityNumberFragment
import ui.onboarding.NavigateToVerifyIdentityFragment
import ui.onboarding.RadioCheckedListener
import ui.onboarding.SourceOfFundsFragmentArgs

class SourceOfFundsFragment : HiltFragment(), DispatchingObserver.Target {

    val viewModel by viewModels<SourceOfFundsViewModel>()

    val navArgs by navArgs<SourceOfFundsFragmentArgs>()

    private var _binding: RadioOptionsBinding? = null

    /**
     * Throws IllegalBindingAccessException when read while _binding is null, that is, before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding ?: throw IllegalBindingAccessException()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RadioOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed views, and any later
        // read through binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            radioGroup.setOnCheckedChangeListener(RadioCheckedListener(binding))
            progressButton.setOnClickListener(ClickActionListener(progressButton, binding, this@SourceOfFundsFragment))
        }
        // Observing with viewLifecycleOwner stops state delivery once the view is destroyed, so
        // the handlers never reach a cleared binding.
        viewModel.uiState.observe(viewLifecycleOwner, ViewObserver(this))
    }

    /**
     * Picks the next screen in priority order: a US person goes to the social security number
     * step, otherwise unanswered risk questions lead to risk rating, otherwise to identity
     * verification. For example, a non-US customer with null questions gets false from the elvis
     * and goes to identity verification.
     */
    fun navigateNext(customer: Customer, riskRatingQuestions: RiskRatingQuestions?) {
        val hasUnansweredQuestions = riskRatingQuestions?.hasUnansweredQuestions() ?: false
        val action = when {
            customer.isUSPerson -> NavigateToSocialSecurityNumberFragment(
                false,
                customer,
            )
            hasUnansweredQuestions -> NavigateToRiskRatingFragment(
                false,
                customer,
                riskRatingQuestions ?: RiskRatingQuestions(emptyList()),
                DEFAULT_INDEX,
            )
            else -> NavigateToVerifyIdentityFragment(customer)
        }
        binding.progressButton.restoreText()
        NavigationHelper.navigate(findNavController(), action)
    }

    /**
     * Returns true only after navigating to the KYC failure screen, which tells onDispatched to
     * skip navigateNext.
     */
    fun navigateIfRejected(customer: Customer): Boolean {
        if (customer.isCustomerRejected) {
            val action = NavigateToKycFailureFragment(
                false,
                customer,
            )
            binding.progressButton.restoreText()
            NavigationHelper.navigate(findNavController(), action)
            return true
        } else {
            return false
        }
    }

    /** Both results in: a rejected customer goes to the KYC failure screen, any other on to the next step. */
    override fun onDispatched(value: Any?) {
        // Loading and Idle fall to the else branch and change nothing on screen.
        when (value) {
            is SourceOfFundsViewModel.SourceOfFundsState.SuccessWithoutRisk ->
                if (!navigateIfRejected(value.customer)) navigateNext(value.customer, null)
            is SourceOfFundsViewModel.SourceOfFundsState.SuccessWithRisk ->
                if (!navigateIfRejected(value.customer)) navigateNext(value.customer, value.questions)
            SourceOfFundsViewModel.SourceOfFundsState.Failure ->
                binding.progressButton.showError(getString(R.string.please_try_again))
            else -> Unit
        }
    }

    override fun getAppName(): String = getString(R.string.source_of_funds)

    override fun getScreenName(): String = "source_of_funds"

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
