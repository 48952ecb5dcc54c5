/*
 * Collects a withdrawal amount for one currency and method, checks every edit against the view
 * model's minimum, maximum and the nvhSafeBalance from the navigation arguments, and opens the
 * review screen that matches the method. onCreate attaches the interest-account and
 * payment-settings loads to the view model's results, and onDestroy detaches them. onCreateView
 * copies the arguments into the view model before wiring the input, so the validator and
 * navigateToReview read those values. The text listener publishes amount, button state, error flag
 * and message id through the view model's mutable LiveData; the keyboard's done action calls
 * navigateToReview only while the submit button is enabled.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.databinding.CryptoWithdrawAmountBinding
import app.listeners.CheckedChangeListener
import app.support2.formatCurrencyDefaults
import app.observers.ViewObserver
import app.ui.click.ScreenClickRouter
import app.ui.util.hideKeyboard
import util.setDoneActionListener
import app.ui.util.setPrecisionFilter
import util.setTextChangedListener
import app.withdraw.CryptoWithdrawAmountFragmentArgs
import app.withdraw.CryptoWithdrawAmountFragmentBase
import app.withdraw.NavigateToReviewACHWithdrawAction
import app.withdraw.NavigateToReviewCryptoWithdrawAction
import app.withdraw.NavigateToReviewWireWithdrawAction
import app.withdraw.CryptoWithdrawAmountObserver as WithdrawAmountObserver
import app.databinding.TextInputBinding
import app.screens.ChangeObserver
import app.withdraw.UnhandledInterestResourceHandler
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.mobile.R
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.viewmodel.CryptoWithdrawAmountViewModel
import java.math.BigDecimal

class CryptoWithdrawAmountFragment : CryptoWithdrawAmountFragmentBase(),
  app.state.DispatchingObserver.Target {
  /**
   * Set in onCreateView: the currency's withdraw precision for CRYPTO, otherwise 8.
   */
  var maxDecimalPlaces: Int = 0
  lateinit var binding: CryptoWithdrawAmountBinding
  val args: CryptoWithdrawAmountFragmentArgs by navArgs()
  val viewModel: CryptoWithdrawAmountViewModel by viewModels()
  /**
   * Kept so onDestroy removes exactly the sources added in onCreate; null before onCreate and
   * after onDestroy.
   */
  private var interestAccountsSource: LiveData<*>? = null
  private var zipSource: LiveData<*>? = null

  override fun getAnalyticsDefaults(): AnalyticsProperties =
    AnalyticsProperties(listOf(
        AnalyticsProperty("crypto", args.currency.code.lowercase()),
        AnalyticsProperty("withdrawalType", args.withdrawMethodType.value)
    ))

  override fun getAppName(): String =
    getString(R.string.withdraw_currency_code, viewModel.withdrawCurrency.code)

  override fun getScreenName(): String =
     "withdraw_amount_entry"

  val showBackButton: Boolean
    get() = true

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Copied on every view creation, before the listeners below read withdrawMethodType and
    // nvhSafeBalance.
    viewModel.withdrawCurrency = args.currency
    viewModel.withdrawMethodType = args.withdrawMethodType
    viewModel.bankAccountData = args.bankAccount
    viewModel.withdrawCryptoAddress = args.withdrawCryptoAddress
    viewModel.nvhSafeBalance = args.nvhSafeBalance

    binding = CryptoWithdrawAmountBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.contentBinding.root.visibility = View.VISIBLE
    binding.checkBox.text = getString(R.string.notional_hold_warning)
    // The balance that may be withdrawn, above its label (balance_tv, the binding's titleView).
    binding.titleView.text = (args.nvhSafeBalance?.toBigDecimalOrNull() ?: BigDecimal.ZERO).formatCurrencyDefaults(currency = args.currency)

    val editText = binding.cryptoTextInputInclude.textInput

    // CRYPTO uses withdrawEditTextPrecision and every other method uses usdEditTextPrecision; the
    // one that is used must be non-null, or the !! throws a NullPointerException.
    if (WithdrawMethodType.CRYPTO == viewModel.withdrawMethodType) {
      editText.setPrecisionFilter(args.currency.withdrawEditTextPrecision!!, false)
      maxDecimalPlaces = args.currency.withdrawEditTextPrecision!!.maxDecimalPlaces
    } else {
      editText.setPrecisionFilter(args.currency.usdEditTextPrecision!!, false)
      maxDecimalPlaces = 8
    }

    editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any shown error is cleared as soon as the text changes, before the new text is
        // validated.
        binding.cryptoTextInputInclude.textInputLayout.error = null
      }

      override fun afterTextChanged(s: Editable?) = Unit
    })

    // Validates the entered amount against the withdrawal limits and the NVH-safe balance
    editText.setTextChangedListener {
      with(viewModel) {
        amount = it
        // Empty text disables the button and shows the required-field message without the error
        // flag.
        if (TextUtils.isEmpty(it)) {
          mutableAmountEnabled.value = false
          mutableSelection.value = R.string.required_field
          mutableAmountError.value = false
        } else {
          val amount = try {
            it.toDouble()
          } catch (e: NumberFormatException) {
            mutableAmountEnabled.value = false
            mutableAmountError.value = false
            return@setTextChangedListener
          }
          // A null or empty balance counts as 0.0, so any positive amount inside the limits is
          // above it.
          val source = if (nvhSafeBalance.isNullOrEmpty()) 0.0 else nvhSafeBalance!!.toDouble()
          var enableButton = false
          var showError = true
          var messageId = R.string.empty

          // The checks run in order: maximum, minimum, then balance. With min 10, max 500 and
          // balance 200: 600 gives the max-limit message (or the more-than-balance message when
          // amountAdjusted), 5 gives the minimum message, 300 keeps the error flag with an empty
          // message, and 150 enables the button.
          if (amount > maxAmount) {
            messageId = if (amountAdjusted) R.string.error_msg_for_more_than_balance else R.string.error_msg_max_withdraw_limit
            showError = false
          } else if (amount < minAmount) {
            messageId = R.string.error_msg_for_equal_or_greater_than_withdraw_limit
            showError = false
          } else if (!(amount > source)) {
            showError = false
            enableButton = true
          }

          // The error flag, the button state and the message are published together on every
          // parsable edit.
          mutableAmountError.value = showError
          mutableAmountEnabled.value = enableButton
          mutableSelection.value = messageId
        }
      }
    }

    editText.setDoneActionListener {
      if (binding.submitButton.isEnabled) navigateToReview()
    }

    // selection and zipResult share one observer type, told apart by the index argument.
    viewModel.selection.observe(viewLifecycleOwner, WithdrawAmountObserver(this, 0))
    viewModel.interestAccountsResult.observe(viewLifecycleOwner, ViewObserver(this))
    viewModel.zipResult.observe(viewLifecycleOwner, WithdrawAmountObserver(this, 1))
    binding.submitButton.setOnClickListener(ScreenClickRouter(this))

    return binding.root
  }

  /**
   * onCreate runs once per fragment instance, unlike onCreateView, which runs again whenever the
   * view is rebuilt.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.apply {
      // Both loads are requested and attached once per fragment, and detached in onDestroy.
      interestAccountsSource = mystiqueRepository.loadInterestAccounts().also { interestAccountsResult.addSource(it, ChangeObserver(this)) }
      // zipSource is the payment-settings load, feeding zipResult.
      zipSource = mystiqueRepository.loadPaymentSettings().also { zipResult.addSource(it, ViewObserver(this)) }
    }
  }

  override fun onDestroy() {
    // The sources are removed before super.onDestroy; nulling them afterwards makes a repeated
    // call do nothing.
    interestAccountsSource?.let { viewModel.interestAccountsResult.removeSource(it) }
    zipSource?.let { viewModel.zipResult.removeSource(it) }
    interestAccountsSource = null
    zipSource = null
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()

    // The listener is set again on every resume.
    binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this))
  }

  override fun onStop() {
    super.onStop()
    // The keyboard is hidden whenever the screen stops.
    binding.cryptoTextInputInclude.textInput.hideKeyboard()
  }

  /** The amount field's include and views (the binding calls them headerBinding, inputField, inputLayout). */
  private val CryptoWithdrawAmountBinding.cryptoTextInputInclude get() = headerBinding
  private val TextInputBinding.textInput get() = inputField
  private val TextInputBinding.textInputLayout get() = inputLayout


  /** Interest accounts (ViewObserver): a lost session or connection leaves the screen, other states are logged. */
  @Suppress("UNCHECKED_CAST")
  override fun onDispatched(value: Any?) {
    // Success and null leave the screen unchanged.
    when (val resource = value as Resource<List<InterestAccount>>?) {
      is Resource.Auth -> navigateToSplash()
      is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation(false)
      is Resource.Success, null -> {}
      else -> logger.info(UnhandledInterestResourceHandler(this, resource))
    }
  }

  /**
   * Picks the review action by method and passes the amount last stored by the text listener. It
   * returns without navigating when the crypto address or the bank account needed is null, and any
   * other method type does nothing.
   */
  fun navigateToReview() {
    with(viewModel) {
      when (withdrawMethodType) {
        WithdrawMethodType.CRYPTO -> {
          val source = withdrawCryptoAddress ?: return
          findNavController().navigate(NavigateToReviewCryptoWithdrawAction(source, amount, withdrawCurrency))
        }

        WithdrawMethodType.DOMESTIC, WithdrawMethodType.INTERNATIONAL -> {
          val source = bankAccountData ?: return
          findNavController().navigate(NavigateToReviewWireWithdrawAction(source, amount, withdrawCurrency, withdrawMethodType))
        }

        WithdrawMethodType.ACH -> {
          val source = bankAccountData ?: return
          findNavController().navigate(NavigateToReviewACHWithdrawAction(source, amount, withdrawCurrency))
        }

        else -> Unit
      }
    }
  }
}
