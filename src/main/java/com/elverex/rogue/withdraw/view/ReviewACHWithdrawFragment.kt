/*
 * Shows the review of an ACH withdrawal. onCreateView hides a fixed set of labels and fills the
 * view model from the arguments, with the method forced to ACH. onViewCreated writes the total,
 * the bank name with its masked number and the ACH info texts, starts the payment-settings load,
 * and observes fee, interest accounts and withdrawal result. The fee reaches onDispatched, which
 * fills the fee and received rows; requestWithdrawal builds the request from the arguments and
 * hands it to the view model.
 */
package com.elverex.rogue.withdraw.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.zaltenia.FragmentClickHandler
import app.databinding.FragmentReviewWithdrawBinding
import app.observers.ViewObserver
import app.support2.formatCurrencyDefaults
import app.alert.ProgressAlertDialog as SheetDialog
import app.ui.click.ScreenClickRouter
import app.ui.util.SingleEvent
import app.ui.util.maskPrefix
import app.databinding.TitleCardBinding
import com.elverex.rogue.withdraw.model.WithdrawRequest
import app.withdraw.UnhandledWithdrawFeeResourceEvent
import app.withdraw.feeText
import app.withdraw.receiveText
import androidx.navigation.fragment.findNavController
import app.withdraw.ReviewACHWithdrawFragmentArgs
import app.withdraw.ReviewACHWithdrawFragmentBase
import app.withdraw.ReviewACHWithdrawObserver
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.viewmodel.ReviewWithdrawViewModel
import java.math.BigDecimal

class ReviewACHWithdrawFragment : ReviewACHWithdrawFragmentBase(),
    app.state.DispatchingObserver.Target {
  var sheetDialog: SheetDialog? = null
  lateinit var binding: FragmentReviewWithdrawBinding
  val viewModel by viewModels<ReviewWithdrawViewModel>()
  val args by navArgs<ReviewACHWithdrawFragmentArgs>()
  /**
   * One observer instance, registered on withdrawResult against the view lifecycle each time the
   * view is created.
   */
  val withdrawResultObserver: Observer<Any?> = ReviewACHWithdrawObserver(this, 0)

  override fun getScreenName(): String =
     "withdraw_review"

  override fun getAppName(): String =
    getString(R.string.confirm_withdrawal)

  override fun getAnalyticsDefaults(): AnalyticsProperties =
    AnalyticsProperties(listOf(
        AnalyticsProperty("crypto", viewModel.withdrawCurrency.code.lowercase()),
        AnalyticsProperty("withdrawalType", viewModel.withdrawMethodType.value)
    ))

  val showBackButton: Boolean
    get() = true

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentReviewWithdrawBinding.inflate(inflater, container, false)

    with(binding) {
      // These rows take no part in the ACH review.
      footerLabel.isGone = true
      referenceLabel.isGone = true
      methodLabel.isGone = true
      interestLabel.isGone = true
      balanceLabel.isGone = true
      feeLabel.isGone = true
      amountLabel.isGone = true
    }

    with(viewModel) {
      withdrawCurrency = args.withdrawCurrency
      amount = args.amount
      bankAccount = args.bankAccount
      // The method is fixed to ACH whatever the arguments hold, so the analytics defaults report
      // ACH's value.
      withdrawMethodType = WithdrawMethodType.ACH
    }

    return binding.root
  }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewModel) {
      withdrawCurrency = args.withdrawCurrency
    }

    with(binding) {
      // The total is shown with two decimal places in the withdraw currency.
      totalLabel.text = BigDecimal(args.amount).formatCurrencyDefaults(2, currency = args.withdrawCurrency)

      // The bank's institution name and its masked account number are joined by the
      // add_space_between_texts format.
      statusLabel.text = getString(
          R.string.add_space_between_texts,
          args.bankAccount.institutionName,
          maskPrefix(args.bankAccount.mask)
      )

      viewModel.feeAmount.observe(viewLifecycleOwner, ViewObserver(this@ReviewACHWithdrawFragment))
      limitLabel.text = getString(R.string.ach)
      summaryLayout.label.text = getString(R.string.ach_withdrawal_info1)
      detailsLayout.label.text = getString(R.string.ach_withdrawal_info2)
      footerLayout.label.text = getString(R.string.ach_withdrawal_info3)
      viewModel.interestAccounts.observe(viewLifecycleOwner, ReviewACHWithdrawObserver(this@ReviewACHWithdrawFragment, 1))
      // The load is requested again each time the view is created.
      viewModel.loadPaymentSettings()
      iconView.setOnClickListener(ScreenClickRouter(this@ReviewACHWithdrawFragment))
      submitButton.binding.button.setOnClickListener(FragmentClickHandler(this@ReviewACHWithdrawFragment))
    }

    viewModel.withdrawResult.observe(viewLifecycleOwner, withdrawResultObserver)
  }

  /** A summary card's text (the binding calls it titleView). */
  private val TitleCardBinding.label get() = titleView

  /** The submit button asks for the ACH withdrawal (the e-mail code follows). */
  fun requestWithdrawal() {
    // The request uses only the argument amount and the bank account's id, with ACH's value as its
    // type.
    viewModel.withdrawRequest = WithdrawRequest(
        amount = args.amount,
        externalAccountId = args.bankAccount.id,
        type = WithdrawMethodType.ACH.value
    )
    viewModel.requestWithdrawalReview()
  }

  /** The withdrawal fee (ViewObserver): shown in the fees row, the amount less the fee in the received row; a lost session or connection leaves the screen. */
  @Suppress("UNCHECKED_CAST")
  override fun onDispatched(value: Any?) {
    when (val resource = value as Resource<Double>?) {
      is Resource.Success -> BigDecimal((resource.data ?: 0.0).toString()).let { fee ->
        binding.feeText.text = fee.formatCurrencyDefaults(2, currency = args.withdrawCurrency)
        binding.receiveText.text = BigDecimal(args.amount).subtract(fee).formatCurrencyDefaults(2, currency = args.withdrawCurrency)
      }
      is Resource.Auth -> navigateToSplash()
      is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation(false)
      // A null value leaves both rows unchanged.
      null -> {}
      else -> logger.info(UnhandledWithdrawFeeResourceEvent(this, resource))
    }
  }
}
