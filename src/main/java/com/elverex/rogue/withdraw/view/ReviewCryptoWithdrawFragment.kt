/*
 * Shows the review screen for a crypto withdrawal and sends the withdrawal request once an
 * interest account in the withdrawal currency has been found. onViewCreated copies the navigation
 * arguments into ReviewWithdrawViewModel, fills the visible labels, starts loadPaymentSettings and
 * subscribes observers to the view model's LiveData. selectAccount looks up the matching interest
 * account. A found account goes to assignWallet, and a missing one is posted to selectedAccount as
 * an error. accountObserver then either sets a wallet-address error or calls submitWithdraw, which
 * builds the request from the view model's fields, and successObserver navigates to e-mail
 * verification when the result succeeds.
 */
package com.elverex.rogue.withdraw.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.zaltenia.FragmentClickHandler
import app.databinding.FragmentReviewWithdrawBinding
import app.screens.ChangeObserver
import app.support2.formatCurrencyDefaults
import app.ui.click.ScreenClickRouter
import app.ui.util.EventObserver
import app.ui.util.SnackbarType
import app.ui.util.showSnackbar
import app.withdraw.NavigateToWithdrawEmailVerificationAction
import app.databinding.TitleCardBinding
import app.withdraw.ReviewCryptoWithdrawFragmentArgs
import app.withdraw.ReviewCryptoWithdrawFragmentBase
import app.withdraw.ReviewCryptoWithdrawObserver
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.model.WithdrawRequest
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.viewmodel.ReviewWithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint
import loadstate.LoadState
import java.math.BigDecimal

class ReviewCryptoWithdrawFragment : ReviewCryptoWithdrawFragmentBase() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReviewWithdrawBinding
    val viewModel by viewModels<ReviewWithdrawViewModel>()

    val args:
        ReviewCryptoWithdrawFragmentArgs by navArgs()

    override fun getScreenName() = "withdraw_review"

    override fun isAccountDetailsFragment() = true

    override fun getAppName() = getString(R.string.confirm_withdrawal)
    /**
     * Reads the currency and method type from the view model, not from the arguments, so the
     * values are the ones onViewCreated assigned. The currency code is lowercased, so a code of
     * BTC is reported as btc.
     */
    override fun getAnalyticsDefaults() =
        AnalyticsProperties(
            listOf(
                AnalyticsProperty("crypto", viewModel.withdrawCurrency.code.lowercase()),
                AnalyticsProperty("withdrawalType", viewModel.withdrawMethodType.value)
            )
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        // The crypto review hides the detail rows and all three summary cards. The labels filled
        // below are the footer warning, limit, total and status.
        binding.footerLabel.visibility = View.VISIBLE
        binding.referenceLabel.visibility = View.GONE
        binding.methodLabel.visibility = View.GONE
        binding.interestLabel.visibility = View.GONE
        binding.balanceLabel.visibility = View.GONE
        binding.feeLabel.visibility = View.GONE
        binding.amountLabel.visibility = View.GONE
        binding.summaryLayout.container.visibility = View.GONE
        binding.detailsLayout.container.visibility = View.GONE
        binding.footerLayout.container.visibility = View.GONE

        // submitWithdraw, the analytics defaults and successObserver all read these view model
        // fields, so the fields must be assigned here before any of them runs.
        viewModel.withdrawCurrency = args.withdrawCurrency
        viewModel.amount = args.amount
        viewModel.cryptoAddress = args.cryptoAddress.address

        viewModel.withdrawMethodType = WithdrawMethodType.CRYPTO
        binding.limitLabel.text = getString(R.string.withdraw_via_crypto_address)

        // The total keeps the amount's own scale, unlike the wire screen's fixed 2. An amount
        // given as "0.0500" has scale 4 and is shown with four decimals.
        val amount = BigDecimal(args.amount)
        binding.totalLabel.text =
            amount
                .formatCurrencyDefaults(amount.scale(), currency = viewModel.withdrawCurrency)
        // Show the address when the saved address has no usable name
        val name = args.cryptoAddress.name
        binding.statusLabel.text =
            if (name.isNullOrBlank()) {
                args.cryptoAddress.address
            } else {
                args.cryptoAddress.name
            }

        // Fills the currency's warning template with the currency's display name as the first
        // argument and an empty string as the second.
        binding.footerLabel.text = getString(
            viewModel.withdrawCurrency.withdrawAdditionalWarningId,
            getString(
                viewModel.withdrawCurrency.nameResId
            ),
            ""
        )

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on the next onViewCreated.
        viewModel.feeAmount.observe(
            viewLifecycleOwner,
            ReviewCryptoWithdrawObserver(
                this,
                0
            )
        )
        viewModel.loadPaymentSettings()

        binding.iconView.setOnClickListener(FragmentClickHandler(this))
        binding.submitButton.binding.button.setOnClickListener(
            ScreenClickRouter(this)
        )

        viewModel.withdrawResult
            .observe(
                viewLifecycleOwner,
                successObserver
            )

        viewModel.selectedAccount
            .observe(viewLifecycleOwner, accountObserver)

        viewModel.interestAccounts
            .observe(
                viewLifecycleOwner,
                interestAccountsObserver
            )
        viewModel.loadState
            .observe(viewLifecycleOwner, errorObserver)
    }

    /**
     * Success first calls setOriginal and then navigates with the currency, the method type and
     * the request that submitWithdraw stored. An Error only sets loadState, which errorObserver
     * watches. Auth sends the user to the splash screen, and states that are not listed are
     * ignored.
     */
    val successObserver = EventObserver<Resource<WithdrawResponse>> { resource ->
        when (resource) {
            is Resource.Success -> {
                viewModel.setOriginal()
                findNavController().navigate(
                    NavigateToWithdrawEmailVerificationAction(
                        viewModel.withdrawCurrency,
                        viewModel.withdrawMethodType,
                        viewModel.withdrawRequest
                    )
                )
            }

            is Resource.Error -> {
                viewModel.loadState.value = LoadState.ERROR_WITHDRAW
            }

            is Resource.NetworkConnectionError -> {
                handleApiNetworkConnectionErrorNavigation()
            }

            is Resource.Loading -> {
                viewModel.setLoading()
            }

            is Resource.Auth -> {
                navigateToSplash()
            }

            else -> { }
        }
    }

    /**
     * A successful lookup counts as a missing wallet address when the account is null or its
     * cryptoAddress is null or blank; for example, " " sets ERROR_WALLET_ADDRESS. Only a non-blank
     * address continues to submitWithdraw.
     */
    val accountObserver = EventObserver<Resource<InterestAccount>> { resource ->
        when (resource) {
            is Resource.Success -> {
                val account = resource.data
                if (account?.cryptoAddress.isNullOrBlank()) {
                    viewModel.loadState.value = LoadState.ERROR_WALLET_ADDRESS
                } else {
                    submitWithdraw()
                }
            }

            is Resource.Error -> {
                viewModel.loadState.value = LoadState.ERROR_WALLET_ADDRESS
            }

            is Resource.NetworkConnectionError -> {
                handleApiNetworkConnectionErrorNavigation()
            }

            is Resource.Loading -> {
                viewModel.setLoading()
            }

            is Resource.Auth -> {
                navigateToSplash()
            }
            else -> { }
        }
    }

    val interestAccountsObserver: Observer<Any?> =
        ReviewCryptoWithdrawObserver(this, 1)

    val errorObserver = ChangeObserver(this)

    /**
     * The submit button picks the currency's interest account (accountObserver then submits, or
     * reports a missing wallet address).
     */
    fun selectAccount() {
        // Takes the first account whose currency equals the withdrawal currency. When
        // interestAccounts has no value or no data yet, this behaves the same as finding no match.
        val account = viewModel.interestAccounts.value?.data?.find { it.currency == viewModel.withdrawCurrency }
        if (account != null) viewModel.assignWallet(account.id)
        else viewModel.selectedAccount.value = app.ui.util.SingleEvent(Resource.Error("no interest account in ${viewModel.withdrawCurrency.code}"))
    }

    fun submitWithdraw() {
        // The stored request is the same object that successObserver later passes to the e-mail
        // verification action.
        viewModel.withdrawRequest = WithdrawRequest(
            amount = viewModel.amount,
            cryptoAddressDestination = viewModel.cryptoAddress,
            type = viewModel.withdrawMethodType.value
        )
        viewModel.requestWithdrawalReview()
    }

    /** A summary card's frame (the binding's include root). */
    private val TitleCardBinding.container get() = root

    /**
     * true disables the submit button and resets it; false enables it again and restores its text.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.submitButton.binding.button.isEnabled = false
            binding.submitButton.resetButton()
        } else {
            binding.submitButton.binding.button.isEnabled = true
            binding.submitButton.restoreText()
        }
    }

     /**
      * Shows the message as a negative snackbar, then relabels the submit button with the retry
      * text and sets its status to true.
      */
     fun showError(@StringRes message: Int) {
        this.view?.showSnackbar(
            getString(message),
            0,
            SnackbarType.NEGATIVE
        )
        this.binding.submitButton.showError(getString(R.string.retry))
        binding.submitButton
            .setButtonStatus(true)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
