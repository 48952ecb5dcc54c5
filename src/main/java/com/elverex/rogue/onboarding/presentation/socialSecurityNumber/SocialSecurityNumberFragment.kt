/*
 * Collects a social security number, checks it, and stores it on the onboarding customer taken
 * from the navigation arguments. On submit the fragment asks the view model to update the profile
 * and, only when the risk rating flag is on, to fetch risk questions; each callback writes its
 * result into a view model LiveData. The view model merges both results into one state, which the
 * fragment observes to reset the continue button, show an error on it, or navigate. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.elverex.rogue.onboarding.presentation.socialSecurityNumber

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.async.ParamUseCase
import app.async.Resource2
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions
import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberViewModel.State
import app.databinding.OnboardingInputBinding
import app.ui.util.doOnTextChanged as setInputChangedListener
import app.ui.util.setOnImeAction as setOnExitAction
import ui.onboarding.NavigateToKycFailureFragment
import onboarding.socialsecuritynumber.HiltSocialSecurityNumberFragment
import onboarding.socialsecuritynumber.NavigateToRiskRatingFragment
import onboarding.socialsecuritynumber.NavigateToVerifyIdentityFragment
import onboarding.socialsecuritynumber.SocialSecurityNumberFragmentArgs
import util.isValidSsn
import util.safeNavigate

class SocialSecurityNumberFragment :
    HiltSocialSecurityNumberFragment() {

    private val navArgs by navArgs<SocialSecurityNumberFragmentArgs>()
    private val customer get() = navArgs.customer

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var _binding: OnboardingInputBinding? = null
    /**
     * Throws when touched before onCreateView or after onDestroyView, so callbacks that outlive
     * the view fail loudly instead of reaching a stale layout.
     */
    private val binding get() = _binding ?: throw IllegalBindingAccessException()

    private val viewModel: SocialSecurityNumberViewModel by viewModels()

    override fun getAppName(): String = getString(R.string.social_security_number_title)

    override fun getScreenName(): String = "social_security_number"

    @Suppress("NestedBlockDepth")
    private fun submitSsn() {
        // Dashes are stripped before the check, so "123-45-6789" is tested and stored as
        // "123456789".
        val ssn = binding.inputField.text.toString().replace("-", "")

        if (ssn.isValidSsn()) {
            // Loading is set before the requests start; the observer ignores Loading, so the
            // button keeps its current look until a result arrives.
            viewModel.state.value = State.Loading
            customer.ssn = ssn
            // Marked as a US person only when no value was set before
            customer.usPerson = customer.usPerson ?: true

            viewModel.apply {
                updateCustomerProfile(
                    Customer(
                        ssn = ssn,
                        usPerson = customer.usPerson
                    ),
                    viewModelScope
                ) { customerResult.value = it }

                // With the flag off, the risk result is filled at once with an empty success, so
                // the view model waits only on the profile update and, finding no questions, emits
                // SuccessWithoutRisk.
                if (FeatureFlags.isFeatureEnabled(Flags.ONBOARDING_RISK_RATING))
                    getRiskRatingQuestions(ParamUseCase.None(), viewModelScope) {
                        riskQuestionsResult.value = it
                    }
                else
                    riskQuestionsResult.value =
                        Resource2.Success(RiskRatingQuestions(emptyList()))
            }
        } else {
            // The listeners set in onViewCreated clear this error as soon as the text changes or
            // the IME action fires.
            binding.inputLayout.error = getString(R.string.ssn_error)
        }
    }

    fun navigateNext(customer: Customer, riskRatingQuestions: RiskRatingQuestions?) {
        // A rejected customer goes to the KYC failure screen whatever the risk questions are, and
        // the method returns before any other route is chosen.
        if (customer.isCustomerRejected) {
            NavigateToKycFailureFragment(false, customer).apply {
                binding.continueButton.resetButton()
                findNavController().safeNavigate(this)
            }
            return
        }

        // Example: questions with at least one unanswered item lead to the risk rating screen,
        // starting at index 0; null questions, or questions that are all answered, lead to
        // identity verification.
        val direction =
            if (riskRatingQuestions?.hasUnansweredQuestions() == true)
                NavigateToRiskRatingFragment(
                    false,
                    customer,
                    riskRatingQuestions ?: RiskRatingQuestions(emptyList()),
                    0
                )
            else
                NavigateToVerifyIdentityFragment(customer)

        binding.continueButton.resetButton()
        findNavController().navigate(direction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_social_security_number,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputField.apply {
            setRawInputType(InputType.TYPE_CLASS_NUMBER)
            setOnExitAction {
                binding.inputLayout.error = ""
            }
            setInputChangedListener {
                binding.inputLayout.error = ""
            }
        }
        binding.continueButton.setOnClickListener {
            submitSsn()
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and _binding is
        // null. Success states navigate; Idle resets the button; Error marks the button without a
        // message.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is State.Idle -> binding.continueButton.resetButton()
                is State.Loading -> Unit
                is State.SuccessWithoutRisk ->
                    navigateNext(it.customer, null)
                is State.SuccessWithRisk ->
                    navigateNext(it.customer, riskRatingQuestions = it.questions)
                is State.Error ->
                    binding.continueButton.showError(null)
            }
        }
    }
}
