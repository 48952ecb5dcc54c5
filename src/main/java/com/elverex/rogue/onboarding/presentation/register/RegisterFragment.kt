/*
 * Shows the sign-up form and, when the navigation arguments already carry a customer, forwards to
 * the first onboarding step that customer has not finished. onViewCreated attaches input filters,
 * focus listeners and text-change validators to the name, email and password fields, and sets up
 * the terms text and the optional alert banner. It also observes the view model's isFormValid
 * through an observer built on this fragment as a DispatchingObserver.Target, whose onDispatched
 * enables the submit button. Routing runs last, so a returning customer leaves the form right
 * after it is set up.
 */
package com.elverex.rogue.onboarding.presentation.register

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.content.Intent
import app.state.DispatchingObserver
import app.ui.click2.ClickDispatcher
import app.clicks2.ClickDispatcher as AlertBannerClickListener
import app.ui.util.doOnTextChanged
import com.elverex.rogue.entry.presentation.LoginActivity
import com.hcaptcha.sdk.HCaptcha
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.CustomerAcceptanceStatus
import com.elverex.rogue.common.api.mystique.model.KYCStatus
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import app.databinding.AccountFormBinding
import app.support2.FragmentResultHelper.isFeatureEnabled as isFlagEnabled
import app.zaltenia.FragmentClickHandler
import onboarding.CaptchaErrorListener
import onboarding.CaptchaSuccessListener
import listeners.TermsCheckedChangeListener
import app.onboarding.OnboardingNavAction
import app.observers.ViewObserver
import onboarding.EmailFieldValidator
import onboarding.FocusValidationListener
import onboarding.InjectableFragment
import onboarding.LastNameValidator
import onboarding.NameValidator
import onboarding.PasswordValidator
import onboarding.RegisterFragmentArgs
import app.ui.util.PatternInputFilter
import app.ui.util.UnitInvoker
import java.util.regex.Pattern

/**
 * Displays the registration form to the customer.
 *
 * When the arguments carry an existing customer, the customer is routed
 * to the next step in the onboarding process.
 */
class RegisterFragment : InjectableFragment(),
    DispatchingObserver.Target {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: AccountFormBinding? = null
    val viewModel: RegisterViewModel by viewModels()

    private val navArgs: RegisterFragmentArgs by navArgs()

    override fun getAppName(): String = getString(R.string.sign_up_for_elverex)

    fun getBinding() = binding ?: throw IllegalBindingAccessException()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountFormBinding.inflate(
            inflater,
            container,
            false
        )

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        // "Already have an account" goes to login (ClickDispatcher's kind 29) and Continue checks
        // the captcha (FragmentClickHandler): the two listeners stood the other way round.
        getBinding().cancelButton.setOnClickListener(ClickDispatcher(this))

        getBinding().submitButton.setOnClickListener(FragmentClickHandler(this))

        getBinding().firstNameField.run {
            // Puts the cursor in the first name field when the form appears.
            requestFocus()
            // Assigning filters replaces the field's whole filter array, so this pattern filter is
            // the only one left on it; the last name field gets the same one.
            filters = arrayOf(
                PatternInputFilter(Pattern.compile(REGEX_NAME))
            )
            // Each field passes its own index to FocusValidationListener: first name 0, email 1,
            // last name 2, as set in the companion object.
            onFocusChangeListener = FocusValidationListener(
                this,
                this@RegisterFragment,
                NAME_INDEX
            )
            doOnTextChanged(NameValidator(this@RegisterFragment))
        }
        getBinding().lastNameField.run {
            filters = arrayOf(
                PatternInputFilter(Pattern.compile(REGEX_NAME))
            )
            onFocusChangeListener = FocusValidationListener(
                this,
                this@RegisterFragment,
                LAST_NAME_INDEX
            )
            doOnTextChanged(LastNameValidator(this@RegisterFragment))
        }
        getBinding().emailField.run {
            onFocusChangeListener = FocusValidationListener(
                this,
                this@RegisterFragment,
                EMAIL_INDEX
            )
            doOnTextChanged(EmailFieldValidator(this@RegisterFragment, this))
        }
        getBinding().passwordEt.run {
            doOnTextChanged(PasswordValidator(this@RegisterFragment))
        }

        showContent()

        getBinding().tacCheckbox.setOnCheckedChangeListener(TermsCheckedChangeListener(this))
        getBinding().referralEt.doOnTextChanged { UnitInvoker.INSTANCE() }

        getBinding().termsText.run {
            movementMethod = LinkMovementMethod.getInstance()
            // The single-argument Html.fromHtml is deprecated but still parses the string. The
            // ACCEPT_NEW_TERMS flag picks the wallet terms text when it is on and the bia text
            // when it is off, and the movement method above makes the parsed links tappable.
            @Suppress("DEPRECATION")
            val terms = Html.fromHtml(
                if (isFlagEnabled(Flags.ACCEPT_NEW_TERMS)) {
                    getString(R.string.terms_and_conditions_wallet)
                } else {
                    getString(R.string.terms_and_conditions_bia)
                }
            )
            text = terms
        }

        viewModel.isFormValid.observe(viewLifecycleOwner, ViewObserver(this))

        // The flag data carries both the switch and the banner body. When the flag is off the
        // banner is GONE, so it also takes no layout space.
        FeatureFlags.isFeatureEnabledByData(Flags.SIGNUP_ALERT_BANNER).also { feature ->
            if (feature.enabled) {
                getBinding().banner.run {
                    container.visibility = View.VISIBLE
                    label.text = feature.body
                    // The banner click dispatcher receives the whole flag data, not only its text.
                    container.setOnClickListener(
                        AlertBannerClickListener(feature, this@RegisterFragment)
                    )
                }
            } else {
                getBinding().banner.container.visibility = View.GONE
            }
        }

        // Runs only when a customer was passed in; a fresh sign-up stays on the form.
        navArgs.customer?.let { customer ->
            val args = bundleOf(
                "isFirstScreen" to true,
                "customer" to customer
            )
            // Every destination receives isFirstScreen = true and the customer. Popping up to
            // registerFragment inclusively removes this form from the back stack, so Back from the
            // next step does not return here.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.registerFragment, true)
                .build()
            // Branches are tried top to bottom and the first match wins, so their order sets
            // priority. A rejected KYC or acceptance status wins over everything else, and a
            // customer missing both country code and address line goes to user type, not address.
            val action = when {
                // KYC or customer acceptance was rejected.
                customer.kycStatus == KYCStatus.REJECTED.backendValue ||
                    customer.customerAcceptanceStatus == CustomerAcceptanceStatus.REJECTED -> {
                    OnboardingNavAction.KycFailureAction(args, options)
                }
                // User type not selected yet.
                customer.countryCode.isNullOrEmpty() -> {
                    OnboardingNavAction.UserTypeAction(args, options)
                }
                // Address not set yet.
                customer.addressLine1.isNullOrEmpty() -> {
                    OnboardingNavAction.UserAddressAction(args, options)
                }
                // Phone number isn't set, mobile number fragment.
                customer.phone == "+5555555555" || customer.phone.isNullOrEmpty() -> {
                    OnboardingNavAction.ContactInfoAction(args, options)
                }
                // Birthday hasn't been set
                customer.dob.isNullOrEmpty() -> {
                    OnboardingNavAction.ZalteNiaAction(args, options)
                }
                // Source of funds not set yet.
                customer.sourceOfFunds.isNullOrBlank() || customer.sourceOfFunds == "not_available" -> {
                    OnboardingNavAction.SourceOfFundsAction(args, options)
                }
                // SSN not set, and user is US Person, push them to enter SSN/TIN.
                customer.ssn.isNullOrEmpty() && customer.isUSPerson -> {
                    OnboardingNavAction.SocialSecurityNumberAction(args, options)
                }
                // KYC status not started yet, must start KYC.
                customer.kycDocumentUploaded.not() &&
                    (
                        customer.kycStatus == KYCStatus.NOT_STARTED.backendValue ||
                            customer.kycStatus == KYCStatus.STARTING.backendValue
                        ) -> {
                    OnboardingNavAction.VerifyIdentityAction(args, options)
                }
                // KYC documents uploaded and status is starting or manual.
                customer.kycDocumentUploaded && customer.kycStatus == KYCStatus.STARTING.backendValue ||
                    customer.kycDocumentUploaded && customer.kycStatus == KYCStatus.MANUAL.backendValue ||
                    // KYC status is in progress.
                    customer.kycStatus == KYCStatus.IN_PROGRESS.backendValue -> {
                    OnboardingNavAction.DecisionInProgressAction(args, options)
                }
                // Catch anything not covered, just in case.
                else -> {
                    // Reached, for example, by uploaded documents with status NOT_STARTED, or by
                    // no documents with status MANUAL; the exception propagates out of
                    // onViewCreated.
                    throw IllegalArgumentException()
                }
            }
            // Each nav action supplies its action id along with the shared args and pop options.
            findNavController().navigate(
                action.actionId,
                action.args,
                action.navOptions
            )
        }
    }

    override fun getScreenName(): String {
        return "sign_up"
    }

    override fun allowsBackNavigation(): Boolean {
        return true
    }

    override fun shouldShowHelpLink(): Boolean {
        return false
    }

    /** Whether every field is valid: the continue button follows it. */
    override fun onDispatched(value: Any?) {
        // Comparing with true leaves the button disabled for null or any non-Boolean value.
        getBinding().submitButton.isEnabled = value == true
    }

    companion object {
        internal const val REGEX_NAME = "^[a-zA-Z '-.]+"
        internal const val EMAIL_INDEX = 1
        internal const val NAME_INDEX = 0
        internal const val LAST_NAME_INDEX = 2
    }
}
