/*
 * Shows the trade review screen and submits the trade the user confirms. The quote, the amounts
 * and the timer come from the activity-scoped TradeSharedViewModel. A tap on the submit button
 * builds either an ACH buy or a regular trade from the shared form state and posts it through
 * ReviewTradeViewModel. The answer comes back through viewState, where onTradeResult moves on to
 * the success screen or shows the error. The tradeSubmitted flag blocks double submission until a
 * failure clears it. postTradeResult drives the submit button and is reset to New when the screen
 * pauses or stops.
 */
package com.elverex.rogue.trade.presentation.review

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import app.trade.TradeCurrencySelector
import app.databinding.ReviewTradeBinding as FragmentReviewTradeBinding
import app.zaltenia.FragmentClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import app.async.Resource2 as Result
import com.elverex.rogue.trade.domain.model.PostACHTrade
import com.elverex.rogue.trade.domain.model.RecurrentTrade
import com.elverex.rogue.trade.domain.model.Trade
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import kotlinx.coroutines.launch
import app.trade.review.RecurrentTradeOption
import app.trade.review.RecurrentTradeSelectorDialog
import app.trade.review.ReviewTradeEventObserver
import app.variants.Signal
import app.trade.review.ReviewTradeFragmentArgs
import app.trade.review.ReviewTradeFragmentBase
import app.trade.TradeErrorType as TradeError
import app.trade.TradeSharedTransactionItem
import app.ui.util.SnackbarType
import app.ui.util.postSafely
import app.ui.util.setVisibleIf
import app.ui.util.ToastUtils
import app.ui.util.showSnackbarWithDefaults

/**
 * binding.setClickListener(this) in onCreateView sends the layout's clicks to onClick, which picks
 * the action by view id.
 */
class ReviewTradeFragment : ReviewTradeFragmentBase(), View.OnClickListener {
    val sharedViewModel by activityViewModels<TradeSharedViewModel>()
    /**
     * Both view models are scoped to the activity, so the recurring options in
     * reviewTradeTransaction outlive this view until onStop resets them.
     */
    val viewModel by activityViewModels<ReviewTradeViewModel>()
    val args: ReviewTradeFragmentArgs by navArgs()
    lateinit var binding: FragmentReviewTradeBinding
    /**
     * Holds at most one open frequency selector: a selection dismisses and clears it, onPause
     * dismisses it, and showRecurrentOptions replaces it.
     */
    var frequencyDialog: DialogFragment? = null
    var debitChecked: Boolean = false
    /**
     * Set on the first submit tap, cleared only when interest accounts are missing or the result
     * is Error or CoreErrorState, so later taps are ignored while a post is pending and after
     * success.
     */
    var tradeSubmitted: Boolean = false
    val frequencyDropdownListener = object :
        RecurrentTradeSelectorDialog.RecurrentTradeClickListener {
        override fun onTradeSelected(option: RecurrentTradeOption) {
            frequencyDialog?.dismiss()
            frequencyDialog = null
            // Exactly one option ends up selected: with option ids 1, 2 and 3 and a choice of 2,
            // only option 2 has selected true. This must happen before setSummaryText, because
            // getRecurrentDescription reads the selected option.
            viewModel.reviewTradeTransaction.recurrentTradeOptions
                .forEach { it.selected = it.optionId == option.optionId }
            binding.rateView.text = getString(option.stringResource)
            binding.setSummaryText(getRecurrentDescription())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.authorize_elverex_debit -> {
                // Takes the checkbox's current state rather than toggling, so the flag stays in
                // step with the box.
                debitChecked = binding.termsCheckbox.isChecked
                sharedViewModel.updateConfirmButton()
            }
            R.id.button -> {
                // Guards against a double tap posting the trade twice.
                if (tradeSubmitted) return
                tradeSubmitted = true
                if (sharedViewModel.tradeSharedTransactionItem.isAchBuy()) {
                    val trade = PostACHTrade(
                        wantCcy = sharedViewModel.tradeSharedTransactionItem.targetCurrency.code.lowercase(),
                        externalAccountId = sharedViewModel.tradeSharedTransactionItem.externalAccount?.acctId,
                        referenceId = sharedViewModel.tradeSharedTransactionItem.referenceId,
                    )
                    val tradeTransactionItem = sharedViewModel.tradeTransactionItem
                    // Posting needs the interest accounts to have loaded successfully. If they are
                    // still loading or failed, the flag is cleared so the user can retry, and the
                    // method returns without launching.
                    val interestAccounts =
                        (sharedViewModel.interestAccountsSource.value as? Result.Success<List<InterestAccount>>)?.data
                            ?: run {
                                tradeSubmitted = false
                                view?.showSnackbarWithDefaults(getString(R.string.trade_unknown_error), 0, SnackbarType.NEGATIVE)
                                return
                            }
                    val tradeSharedTransactionItem = sharedViewModel.tradeSharedTransactionItem
                    // The post runs in viewModelScope, so it is not cancelled when this fragment's
                    // view goes away.
                    viewModel.viewModelScope.launch {
                        viewModel.postAchTrade(trade, tradeSharedTransactionItem, tradeTransactionItem, interestAccounts)
                    }
                } else {
                    // Currency codes are sent lowercased, for example "BTC" becomes "btc",
                    // alongside the action code and reference id.
                    val trade = Trade(
                        action = sharedViewModel.tradeSharedTransactionItem.actionItem.code,
                        haveCcy = sharedViewModel.tradeSharedTransactionItem.sourceCurrency.code.lowercase(),
                        wantCcy = sharedViewModel.tradeSharedTransactionItem.targetCurrency.code.lowercase(),
                        referenceId = sharedViewModel.tradeSharedTransactionItem.referenceId,
                        type = "biat",
                    )
                    val tradeTransactionItem = sharedViewModel.tradeTransactionItem
                    val interestAccounts =
                        (sharedViewModel.interestAccountsSource.value as? Result.Success<List<InterestAccount>>)?.data
                            ?: run {
                                tradeSubmitted = false
                                view?.showSnackbarWithDefaults(getString(R.string.trade_unknown_error), 0, SnackbarType.NEGATIVE)
                                return
                            }
                    val tradeSharedTransactionItem = sharedViewModel.tradeSharedTransactionItem
                    viewModel.viewModelScope.launch {
                        viewModel.postTrade(trade, tradeSharedTransactionItem, tradeTransactionItem, interestAccounts)
                    }
                }
            }
            // Any id not matched above shows a not-implemented error toast.
            R.id.recurrent_trade_layout -> showRecurrentOptions()
            else -> ToastUtils.showErrorToast(requireActivity(), getString(R.string.not_implemented), 0, null, 2)
        }
    }

    /**
     * Returns null when no option is selected, which clears the summary. For monthly options,
     * dayOfExecution 1 picks the 1st-of-month text and any other day, such as 15 or 28, picks the
     * 15th text.
     */
    fun getRecurrentDescription(): String? {
        val selectedOption = viewModel.reviewTradeTransaction.getSelectedOption()
        return when (selectedOption?.frequency) {
            RecurrentTrade.FrequencyTypeEnum.DAILY -> getRecurrentTradeText(R.string.review_trade_recurrent_trade_daily_text)
            RecurrentTrade.FrequencyTypeEnum.WEEKLY -> getRecurrentTradeText(R.string.review_trade_recurrent_trade_weekly_text)
            RecurrentTrade.FrequencyTypeEnum.MONTHLY -> when (selectedOption.dayOfExecution) {
                1 -> getRecurrentTradeText(R.string.review_trade_recurrent_trade_monthly_1_text)
                else -> getRecurrentTradeText(R.string.review_trade_recurrent_trade_monthly_15_text)
            }
            null -> null
        }
    }

    /**
     * Puts the frequency string into the general recurring-trade template.
     */
    fun getRecurrentTradeText(@StringRes frequencyId: Int): String =
        getString(R.string.review_trade_recurrent_trade_text, getString(frequencyId))

    /**
     * Uses the unknown-error text when the error has no message resource, and also puts the submit
     * button into its error state, unlike the Signal overload.
     */
    fun showTradeError(error: TradeError) {
        val errorMessage: Int? = error.messageResId
        view?.showSnackbarWithDefaults(
            getString(errorMessage ?: R.string.trade_unknown_error),
            0,
            SnackbarType.NEGATIVE
        )
        binding.submitButton.showError(getString(R.string.review_trade_error_state_button))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_review_trade, container, false)
        binding.setClickListener(this)
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(sharedViewModel)
        binding.setReviewViewModel(viewModel)
        binding.setSummaryText(getRecurrentDescription())
        // The external-transfer warning with the target currency's name put into it is rendered as
        // HTML only when the trade is allowed. Otherwise the fee text is cleared.
        binding.feeView.text = if (sharedViewModel.isTradeAllowed()) HtmlCompat.fromHtml(
            String.format(
                getString(R.string.trade_external_transfer_warning),
                sharedViewModel.tradeSharedTransactionItem.targetCurrency.name
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ) else null
        binding.preTradeDisclosure.setVisibleIf(args.tradingDisclaimerEnabled)
        // The recurring row appears only when both argument flags are true and the source currency
        // is a stablecoin.
        binding.recurrentTradeLayout.setVisibleIf(
            args.availableRecurringPairs &&
                args.recurringEnabled &&
                sharedViewModel.tradeSharedTransactionItem.sourceCurrency.isStableCoin
        )
        // Makes links in the time text clickable.
        binding.timeView.movementMethod = LinkMovementMethod.getInstance()
        binding.preTradeDisclosure.postSafely()
        binding.preTradeDisclosure.setOnClickListener(FragmentClickHandler(this))
        // These observers are bound to viewLifecycleOwner and stop when the view is destroyed. A
        // null errorCode is ignored.
        viewModel.postTradeResult.observe(viewLifecycleOwner) { postTradeResultConsumer(it) }
        sharedViewModel.timerState.observe(viewLifecycleOwner) { timerStateChanged(it) }
        sharedViewModel.errorCode.observe(viewLifecycleOwner) { error ->
            if (error != null) showTradeError(error)
        }
        sharedViewModel.confirmEnabled.observe(viewLifecycleOwner) { buttonStateChange(it) }
        return binding.root
    }

    /** A refused quote or trade in a snackbar. */
    fun showTradeError(error: Signal) {
        // Signals missing from the map fall back to the unknown-error text. The button state is
        // left as it is.
        val message = TradeCurrencySelector.errorMessageResIds[error] ?: R.string.trade_unknown_error
        view?.showSnackbarWithDefaults(getString(message), 0, SnackbarType.NEGATIVE)
    }

    override fun getAppName(): String = getString(R.string.confirm)

    override fun getScreenName(): String = "trade_review"

    override fun onPause() {
        super.onPause()
        frequencyDialog?.dismiss()
        // Resetting to New keeps a stale Loading or Error from being delivered to the observer
        // when the screen comes back.
        viewModel.postTradeResult.postValue(Resource.New())
    }

    override fun onResume() {
        // Recomputes confirmEnabled before the screen resumes, so the button matches the current
        // state.
        sharedViewModel.updateConfirmButton()
        super.onResume()
    }

    override fun onStop() {
        viewModel.postTradeResult.postValue(Resource.New())
        // Restores a fresh option list so a frequency chosen here does not carry into the next
        // review through the activity-scoped view model.
        viewModel.reviewTradeTransaction.recurrentTradeOptions = RecurrentTradeOption.getRecurrentTradeOptions()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view state first refreshes the summary, then handles the trade result.
        viewModel.viewState.observe(viewLifecycleOwner) { onTransactionUpdated(); onTradeResult(it) }
        sharedViewModel.mediator.observe(viewLifecycleOwner) { onTransactionUpdated() }
        // The quote's conversion rate in the rate row (kind 0: the shared conversion rate state).
        sharedViewModel.mediator.observe(viewLifecycleOwner, ReviewTradeEventObserver(this, 0))
    }

    /**
     * An expired exchange rate puts the button into its error state. Any other timer state sets
     * its status back to true.
     */
    private fun timerStateChanged(resource: TradeSharedViewModel.TimerState) {
        when (resource) {
            TradeSharedViewModel.TimerState.EXCHANGE_RATE_EXPIRED ->
                binding.submitButton.showError(getString(R.string.review_trade_error_state_button))
            else ->
                binding.submitButton.setButtonStatus(true)
        }
    }

    private fun onTransactionUpdated() {
        binding.setSummaryText(getRecurrentDescription())
    }

    private fun showRecurrentOptions() {
        frequencyDialog?.dismiss()
        frequencyDialog = RecurrentTradeSelectorDialog(
            frequencyDropdownListener,
            viewModel.reviewTradeTransaction.recurrentTradeOptions
        )
        frequencyDialog?.show(childFragmentManager, getString(R.string.recurrent_trade_dropdown_title))
    }

    /**
     * Loading resets the button and Error shows the error state. Any other value leaves the button
     * alone.
     */
    private fun postTradeResultConsumer(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading ->
                binding.submitButton.resetButton()
            is Resource.Error ->
                binding.submitButton.showError(getString(R.string.review_trade_error_state_button))
            else -> {
            }
        }
    }

    private fun buttonStateChange(enabled: Boolean?) {
        // A null value counts as disabled.
        binding.submitButton.isEnabled = enabled == true
    }

    // The view model and views under the names this screen uses: the shared form and amounts, the
    // chosen bank account, the disclosure text and the recurring-option row.
    private val TradeSharedViewModel.tradeSharedTransactionItem get() = formState
    private val TradeSharedViewModel.tradeTransactionItem get() = amountState
    private val TradeSharedTransactionItem.externalAccount get() = sourceAccount
    private val FragmentReviewTradeBinding.preTradeDisclosure get() = totalView
    private val FragmentReviewTradeBinding.recurrentTradeLayout get() = detailsRow

    /**
     * The placed trade: the result goes to postTradeResult and the success screen follows (the
     * quote timer stops); a refused trade shows its error, a core error is handled as usual.
     */
    private fun onTradeResult(state: ReviewTradeViewModel.ViewState?) {
        when (state) {
            is ReviewTradeViewModel.ViewState.Success -> {
                // The success result is stored and the quote timer is cancelled before navigating
                // with an empty Bundle.
                viewModel.postTradeResult.value = Resource.Success(state.result)
                sharedViewModel.timerJob?.cancel()
                findNavController().navigate(R.id.navigate_to_successTradeFragment, Bundle())
            }
            is ReviewTradeViewModel.ViewState.Error -> {
                // Clearing the flag lets the user submit again after a refused trade.
                tradeSubmitted = false
                showTradeError(state.error)
                binding.submitButton.showError(getString(R.string.review_trade_error_state_button))
            }
            is ReviewTradeViewModel.ViewState.CoreErrorState -> {
                // Clearing the flag here too allows a retry after the shared error handling.
                tradeSubmitted = false
                handleError(state.error)
            }
            null -> {}
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
