/*
 * Takes the one-time code that confirms a withdrawal. onCreateView copies the currency, withdraw
 * request and method type from the navigation arguments into the view model. onViewCreated then
 * observes the withdraw result, verification result, verification state and interest accounts, and
 * attaches handlers for a finished code entry and a title tap. Text pasted through the code
 * field's menu is accepted only when it parses as a number.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.databinding.OtpInputBinding
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.withdraw.WithdrawEmailVerificationClickListener
import app.withdraw.WithdrawEmailVerificationFragmentArgs
import app.withdraw.WithdrawEmailVerificationFragmentBase
import app.withdraw.WithdrawEmailVerificationObserver
import app.withdraw.SubmitOtpHandler
import com.elverex.mobile.R
import com.elverex.rogue.onboarding.presentation.customView.OTPView
import com.elverex.rogue.withdraw.viewmodel.WithdrawEmailVerificationViewModel
import stringutil.ResultObserver
import java.util.Locale

class WithdrawEmailVerificationFragment : WithdrawEmailVerificationFragmentBase() {
    /**
     * Parsed from the fragment arguments on first use; null arguments throw IllegalStateException.
     * Both getAnalyticsDefaults and onCreateView read it.
     */
    private val args by NavArgsLazy(WithdrawEmailVerificationFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val viewModel by viewModels<WithdrawEmailVerificationViewModel>()
    lateinit var binding: OtpInputBinding
    var countdownTimer: CountDownTimer? = null

    override fun getScreenName(): String =
         "withdraw_verification"

    override fun getAnalyticsDefaults(): AnalyticsProperties =
        AnalyticsProperties(
            mutableListOf(
                AnalyticsProperty(
                    "crypto",
                    args.withdrawCurrency.code.lowercase(Locale.ROOT)
                ),
                AnalyticsProperty("withdrawalType", args.withdrawMethodType.value)
            )
        )

    override fun getAppName(): String =
        getString(R.string.confirm_withdrawal)

    private val otpListener: OTPView.OTPEditTextContextMenuItemListener =
        object : OTPView.OTPEditTextContextMenuItemListener {
            override fun onMenuItemSelected(text: String) {
                // toIntOrNull rejects any text that is not a whole Int, so 123456 is set into the
                // field, while 12a456, or a ten-digit 9999999999 that overflows Int, brings up the
                // snackbar instead.
                if (text.toIntOrNull() != null) {
                    binding.otpView.setText(text)
                } else {
                    // The view is null once the fragment's view is gone, in which case the
                    // rejection is dropped without a snackbar.
                    view?.let {
                        SnackbarUtils.showSnackbar(
                            it,
                            resources.getString(R.string.please_copy_numbers_only),
                            0,
                            SnackbarType.NEGATIVE, "", null
                        )
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OtpInputBinding.inflate(inflater, container, false)
        binding.otpView.setOTPEditTextContextMenuItemListener(otpListener)
        // These are set here, and onCreateView runs before onViewCreated wires the code-entry
        // handler and the observers.
        viewModel.currency = args.withdrawCurrency
        viewModel.withdrawRequest = args.withdrawRequest
        viewModel.withdrawMethodType = args.withdrawMethodType
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled only when the fragment itself is destroyed, not when its view is,
        // so it can keep running across a view recreation.
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.withdrawResultLive.observe(
            viewLifecycleOwner,
            WithdrawEmailVerificationObserver(this, 2)
        )
        viewModel.verificationResultLive.observe(
            viewLifecycleOwner,
            WithdrawEmailVerificationObserver(this, 1)
        )

        binding.otpView.setOnFinishListener(SubmitOtpHandler(this))
        binding.titleText.setOnClickListener(WithdrawEmailVerificationClickListener(this, 0))
        viewModel.verificationState.observe(
            viewLifecycleOwner,
            ResultObserver(this, view)
        )
        viewModel.interestAccounts.observe(
            viewLifecycleOwner,
            WithdrawEmailVerificationObserver(this, 0)
        )
        // Interest accounts are loaded again each time the view is created; the result is already
        // observed above at kind 0.
        viewModel.interestAccounts.addSource(
            viewModel.mystiqueRepository
                .loadInterestAccounts(),
            app.withdraw2.WithdrawEmailVerificationObserver(viewModel, 0)
        )
    }

    companion object {
        const val initialValue = 0
    }
}
