/*
 * Identity-verification screen of onboarding. On each resume it either requests risk-rating
 * questions or, with the flag off, marks the risk rating Ready. It observes the view model's
 * risk-rating state and KYC events through observer objects built from this fragment. Results of
 * the identity inquiry come back through onActivityResult. There a success submits KYC, a failure
 * navigates to the KYC failure screen with the customer, and a cancel shows a retry error on the
 * button. Any other outcome re-requests the KYC status and puts the risk rating back to Loading.
 */
package com.elverex.rogue.onboarding.presentation.verifyIdentity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.async.ParamUseCase
import app.zaltenia.FragmentClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.jalrador.sdk.inquiry.Inquiry
import app.databinding.ScrollContentBinding
import app.status.OperationResult
import app.status.StatusHolder
import app.onboarding.verifyidentity.HiltVerifyFragment
import app.onboarding.verifyidentity.KycResultHandler as KycStatusHandler
import app.onboarding.verifyidentity.RiskRatingResultHandler
import app.onboarding.verifyidentity.KycResultPublisher as SubmitKycHandler
import javax.inject.Inject
import app.onboarding.verifyidentity.VerifyIdentityFragmentArgs
import app.onboarding.verifyidentity.VerifyIdentityObserver
import java.io.Serializable
import java.util.Objects

class VerifyIdentityFragment : HiltVerifyFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<VerifyIdentityViewModel>()
    private val navArgs by navArgs<VerifyIdentityFragmentArgs>()
    /**
     * Injected holder whose code must be non-null whenever an activity result arrives;
     * onActivityResult checks it before anything else.
     */
    @Inject lateinit var kycProvider: StatusHolder
    private var _binding: ScrollContentBinding? = null

    // Only valid between onCreateView and onDestroyView
    val binding: ScrollContentBinding
        get() = _binding ?: throw IllegalBindingAccessException()

    fun getCustomer(): Customer = navArgs.customer

    override fun getAppName() = getString(R.string.verify_your_identity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ScrollContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // This runs on every resume, not just the first, so coming back to the screen requests the
        // questions again while the flag is on.
        if (FeatureFlags.isFeatureEnabled(Flags.ONBOARDING_RISK_RATING)) {
            model.getRiskRatingQuestions.invoke(ParamUseCase.None(), model.viewModelScope, RiskRatingResultHandler(model))
        } else {
            // With the flag off, no request is made and the state is set straight to Ready.
            model.riskRatingState.value = VerifyIdentityViewModel.RiskRatingState.Ready
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers share one type and differ only in the index passed; tying them to
        // viewLifecycleOwner removes them when the view is destroyed.
        viewModel.riskRatingState.observe(viewLifecycleOwner, VerifyIdentityObserver(this, 0))
        viewModel.kycEvents.observe(viewLifecycleOwner, VerifyIdentityObserver(this, 1))
        binding.submitButton.setButtonStatus(false)
        // The body text depends only on whether the customer has a US country code.
        binding.titleView.setText(if (getCustomer().isUSCountryCode) R.string.verify_identity_body_us else R.string.verify_identity_body_intl)
        binding.submitButton.setOnClickListener(FragmentClickHandler(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Throws NullPointerException when the holder's code is null, before any result is
        // handled.
        Objects.requireNonNull(kycProvider.code)
        // The status stays UNKNOWN for any other request code or an unmatched response; for
        // example, a result with request code 7 skips the inquiry parsing and ends in the UNKNOWN
        // branch.
        var status = OperationResult.UNKNOWN
        // Result of the Persona inquiry
        if (requestCode == 43) {
            val response = Inquiry.onActivityResult(data)
            when (response) {
                is Inquiry.Response.Failure -> {
                    status = OperationResult.FAILURE
                }
                is Inquiry.Response.Cancel -> {
                    status = OperationResult.CANCEL
                }
                is Inquiry.Response.Success -> {
                    status = OperationResult.SUCCESS
                }
                else -> {}
            }
        }
        when (status) {
            OperationResult.SUCCESS -> {
                val model = viewModel
                // A successful inquiry only starts the submission here; what happens next is up to
                // the handler built on the view model.
                model.submitKyc.invoke(ParamUseCase.None(), model.viewModelScope, SubmitKycHandler(model))
            }
            OperationResult.FAILURE -> {
                val controller = findNavController()
                val customer = getCustomer()
                val bundle = Bundle()
                bundle.putBoolean("isFirstScreen", false)
                // The bundle method is chosen from the Customer class at runtime: Parcelable
                // first, then Serializable, and a class implementing neither throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
                    bundle.putParcelable("customer", customer as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                        throw UnsupportedOperationException(Customer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("customer", customer as Serializable)
                }
                // Navigates with no navigation options and no navigator extras.
                controller.navigate(R.id.navigate_to_kycFailureFragment, bundle, null, null)
            }
            OperationResult.UNKNOWN -> {
                // The button text is restored and the status request is started before the
                // risk-rating state is set to Loading.
                binding.submitButton.restoreText()
                val model = viewModel
                model.getKycStatus.invoke(ParamUseCase.None(), model.viewModelScope, KycStatusHandler(model))
                model.riskRatingState.value = VerifyIdentityViewModel.RiskRatingState.Loading
            }
            OperationResult.CANCEL -> {
                // A cancel only shows a retry message on the button, with no request and no
                // navigation.
                binding.submitButton.showError(getString(R.string.please_try_again))
            }
        }
    }

    /** A failed KYC request: handled as the app handles request errors. */
    fun onKycError(error: app.variants.Outcome) = handleError(error)

    /** Verify: the KYC status decides (an incomplete check starts the identity inquiry). */
    fun checkKycStatus() {
        val model = viewModel
        // Same status request as the UNKNOWN branch of onActivityResult, but without touching the
        // button or the risk-rating state.
        model.getKycStatus.invoke(ParamUseCase.None(), model.viewModelScope, KycStatusHandler(model))
    }

    override fun getScreenName() = "kyc_prompt"
    /**
     * Back navigation is disallowed on this screen.
     */
    override fun allowsBackNavigation() = false
    override fun shouldShowHelpLink() = true
}
