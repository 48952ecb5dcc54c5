/*
 * Shows the final review step of a trade and submits it. It reads and edits the activity-scoped
 * TradeSharedViewModel's tradeTransaction, binds it into the layout, and observes the view model's
 * LiveData to drive the submit button, loading, error and exchange-rate states. A confirm tap
 * builds either an ACH or a regular trade request from the transaction, posts Resource.Loading,
 * then launches the view model's post call. The result arrives through tradePostResult, which
 * either restores the button for a retry or navigates to the success screen. The submitted flag
 * ties a tap to the loading state, and onPause/onStop post Resource.New to clear it.
 */
package com.elverex.rogue.trade.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseTradeFragment
import bottomsheet.RecurrentTradeBottomSheetFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.MystiquePostACHTrade
import com.elverex.rogue.common.api.mystique.model.MystiquePostTrade
import com.elverex.rogue.trade.model.RecurrentTrade
import com.elverex.rogue.trade.model.RecurrentTradeBottomsheetItem
import com.elverex.rogue.trade.model.TradeAction
import com.elverex.rogue.trade.model.TradeStatus
import com.elverex.rogue.trade.model.TradeType
import com.elverex.rogue.trade.viewmodel.TradeSharedViewModel
import com.elverex.rogue.trade.viewmodel.TradeSharedViewModel.TimerState
import databinding.FragmentReviewTradeBinding
import java.util.Locale
import kotlinx.coroutines.launch
import util.showSnackbar
import util.styleAsLink

/**
 * Implements View.OnClickListener because the layout's clickHandler binding routes taps to
 * onClick.
 */
class ReviewTradeFragment : BaseTradeFragment(), View.OnClickListener {
    lateinit var binding: FragmentReviewTradeBinding

    private val viewModel: TradeSharedViewModel by activityViewModels()

    //region UI state
    private var recurrentTradeDialog: DialogFragment? = null
    /**
     * Mirrors the terms checkbox; for non-ACH trades the loading button is made clickable again
     * after a rate refresh only while this is true.
     */
    private var termsChecked = false
    /**
     * Set by a confirm tap and cleared when a result or a later Resource.New arrives, so the
     * post-state observer can tell a real submission from a leftover state.
     */
    private var submitted = false
    /**
     * Handles a choice in the recurrence sheet: closes it, marks only options whose id matches as
     * selected and clears the rest, republishes the transaction and rebinds the summary text.
     */
    private inner class RecurrentTradeSelectListener :
        RecurrentTradeBottomSheetFragment.OnRecurrentTradeSelectedListener {
        override fun onRecurrentTradeSelected(item: RecurrentTradeBottomsheetItem) {
            recurrentTradeDialog?.dismiss()
            recurrentTradeDialog = null
            viewModel.tradeTransaction.recurrentTradeOptions.forEach {
                it.isSelected = (it.id == item.id)
            }
            viewModel.tradeTransactionLiveData.postValue(viewModel.tradeTransaction)
            binding.tradeTransaction = viewModel.tradeTransaction
            binding.recurrentTradeText = getRecurrentTradeText()
        }
    }
    //endregion

    //region Lifecycle methods
    private val recurrentTradeListener = RecurrentTradeSelectListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewTradeBinding.inflate(inflater, container, false)
        binding.clickHandler = this
        binding.tradeTransaction = viewModel.tradeTransaction
        binding.viewModel = viewModel
        binding.recurrentTradeText = getRecurrentTradeText()
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        // set up on click
        with(binding.recurrentTradeLink) {
            styleAsLink()
            setOnClickListener {
                // Any sheet already open is dismissed first, so recurrentTradeDialog tracks a
                // single sheet.
                recurrentTradeDialog?.dismiss()
                val dialog = RecurrentTradeBottomSheetFragment(
                    recurrentTradeListener,
                    viewModel.tradeTransaction.recurrentTradeOptions
                )
                recurrentTradeDialog = dialog

                dialog.show(
                    childFragmentManager,
                    getString(R.string.recurrent_trade_dropdown_title)
                )
            }
        }
        // Resource.New while nothing is submitted is ignored; Resource.New after a tap clears
        // submitted; any other value, such as the Loading posted by onClick, locks the button and
        // starts its spinner.
        viewModel.tradePostResultMutable.observe(viewLifecycleOwner) {
            if (!submitted && it is Resource.New) {
                return@observe
            } else if (it is Resource.New) {
                submitted = false
                return@observe
            }
            binding.buttonContainer.buttonWithLoading.isClickable = false
            binding.buttonContainer.buttonWithLoading.startLoading(true)
        }
        // Errors or a FAILED status unlock the button, request a fresh rate from the current
        // prices, and allow submitting again only for non-ACH trades. Otherwise a non-blank id
        // opens the success screen. A result with neither only resets the button.
        viewModel.tradePostResult.observe(viewLifecycleOwner) {
            submitted = false
            binding.buttonContainer.buttonWithLoading.reset()
            if (it?.errors?.isNotBlank() == true || it?.status == TradeStatus.FAILED) {
                binding.buttonContainer.buttonWithLoading.isClickable = true
                viewModel.tradePrices.value?.let { prices ->
                    viewModel.updateExchangeRate(prices)
                }
                if (viewModel.tradeTransaction.isActionACH) {
                    viewModel.canSubmitMutable.postValue(false)
                } else {
                    viewModel.canSubmitMutable.postValue(true)
                }
            } else if (it?.id?.isNotBlank() == true) {
                findNavController().navigate(ReviewTradeFragmentDirections.navigateToSuccessTradeFragment())
            }
        }
        // Each new rate re-installs the rate click handler. A tap while the timer is Loading does
        // nothing; otherwise it refreshes the rate from the latest prices, or does nothing if
        // prices are null.
        viewModel.exchangeRate.observe(viewLifecycleOwner) {
            binding.setExchangeRateClickHandler {
                if (viewModel.rateTimerState.value == TimerState.Loading) {
                    return@setExchangeRateClickHandler
                }
                viewModel.tradePrices.value?.let {
                    viewModel.updateExchangeRate(it)
                }
            }
        }
        // While a rate loads, the button is locked with startLoading(false). Afterwards it is
        // reset and made clickable only for ACH trades or once terms are checked, so a non-ACH
        // trade without consent stays locked.
        viewModel.rateTimerState.observe(viewLifecycleOwner) {
            when (it) {
                TimerState.Loading -> {
                    binding.buttonContainer.buttonWithLoading.isClickable = false
                    binding.buttonContainer.buttonWithLoading.startLoading(false)
                }
                else -> {
                    binding.buttonContainer.buttonWithLoading.reset()
                    if (viewModel.tradeTransaction.isActionACH || termsChecked) {
                        binding.buttonContainer.buttonWithLoading.isClickable = true
                    }
                }
            }
        }
        // A non-blank error replaces the whole button area with the message; null or blank values
        // are skipped and never bring the buttons back.
        viewModel.tradeError.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                return@observe
            }

            binding.buttonContainer.buttonLayout.visibility = View.GONE
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = it
        }
        // Any non-null prices swap the loading placeholder for the trade details and close an open
        // recurrence sheet.
        viewModel.tradePrices.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.reviewTradeLoadingGroup.visibility = View.GONE
            binding.reviewTradeListGroup.visibility = View.VISIBLE
            recurrentTradeDialog?.dismiss()
        }
        // canSubmit drives both enabled and clickable of the plain button, separately from the
        // loading button handled above.
        viewModel.canSubmit.observe(viewLifecycleOwner) {
            binding.buttonContainer.button.isEnabled = it
            binding.buttonContainer.button.isClickable = it
        }
        viewModel.targetAmountText.observe(viewLifecycleOwner) {
            binding.tradeAmountText = it
        }
        viewModel.sourceAmountText.observe(viewLifecycleOwner) {
            binding.sourceAmountText = it
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        recurrentTradeDialog?.dismiss()
        // Posting Resource.New here and in onStop makes the post-state observer clear a pending
        // submitted flag, and is ignored otherwise.
        viewModel.tradePostResultMutable.postValue(Resource.New())
    }

    override fun onResume() {
        // Recomputes canSubmit each time the screen returns to the foreground.
        viewModel.updateSubmitEnabled()
        super.onResume()
    }

    override fun onStop() {
        viewModel.tradePostResultMutable.postValue(Resource.New())
        super.onStop()
    }

    override fun getConfirmButtonText(): String = getString(R.string.confirm)
    //endregion

    //region Helper methods
    private fun buildRecurrentText(frequencyId: Int) = getString(R.string.review_trade_recurrent_trade_text, getString(frequencyId))
    /**
     * Returns null when nothing is selected or the selection has no frequency. MONTHLY uses the
     * monthly_1 text only when dayOfExecution is 1; any other day, such as 15 or 20, gets the
     * monthly_15 text.
     */
    private fun getRecurrentTradeText(): String? {
        val optSelectedRecurrentTrade = viewModel.tradeTransaction.selectedRecurrentTrade
        val frequency = optSelectedRecurrentTrade?.frequency ?: return null
        return when (frequency) {
            RecurrentTrade.FrequencyTypeEnum.DAILY -> buildRecurrentText(R.string.review_trade_recurrent_trade_daily_text)
            RecurrentTrade.FrequencyTypeEnum.WEEKLY -> buildRecurrentText(R.string.review_trade_recurrent_trade_weekly_text)
            RecurrentTrade.FrequencyTypeEnum.MONTHLY -> if (optSelectedRecurrentTrade.dayOfExecution == 1) {
                buildRecurrentText(R.string.review_trade_recurrent_trade_monthly_1_text)
            } else {
                buildRecurrentText(R.string.review_trade_recurrent_trade_monthly_15_text)
            }
        }
    }
    //endregion

    //region Listener methods
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> {
                // Marks this tap so the Loading posted just below locks the button and shows its
                // spinner.
                submitted = true
                if (viewModel.tradeTransaction.isActionACH) {
                    val model = viewModel
                    model.tradePostResultMutable.postValue(Resource.Loading())
                    val transaction = model.tradeTransaction
                    // ACH requests carry the lowercase target currency, source account and
                    // reference id. With USD input the total trade value goes in usdValue and
                    // wantQuantity stays unset; otherwise the target amount goes in wantQuantity.
                    val trade = MystiquePostACHTrade(
                        wantCurrency = transaction.targetCurrency.code.lowercase(Locale.ROOT),
                        accountId = transaction.sourceAccount?.id,
                        referenceId = transaction.referenceId
                    )
                    val selectedRecurrentTrade = transaction.selectedRecurrentTrade
                    // A recurrent ACH trade adds frequency and day; its amount field follows the
                    // same isInputUSD rule as a one-off trade.
                    if (selectedRecurrentTrade?.frequency != null) {
                        trade.frequency = selectedRecurrentTrade.frequency.backendValue
                        trade.dayOfExecution = selectedRecurrentTrade.dayOfExecution
                        if (transaction.isInputUSD) {
                            trade.usdValue = transaction.totalTradeValue.toString()
                        } else {
                            trade.wantQuantity = transaction.targetAmount.toString()
                        }
                    } else if (transaction.isInputUSD) {
                        trade.usdValue = transaction.totalTradeValue.toString()
                    } else {
                        trade.wantQuantity = transaction.targetAmount.toString()
                    }
                    // Runs in viewModelScope, so the post outlives this fragment's view; its
                    // outcome returns through tradePostResult.
                    model.viewModelScope.launch {
                        model.postAchTrade(trade, selectedRecurrentTrade)
                    }
                } else {
                    val model = viewModel
                    model.tradePostResultMutable.postValue(Resource.Loading())
                    val transaction = model.tradeTransaction
                    // Regular requests start from the transaction's action and both lowercase
                    // currency codes, always with type BIAT.
                    val trade = MystiquePostTrade(
                        action = transaction.action.backendValue,
                        haveCurrency = transaction.sourceCurrency.code.lowercase(Locale.ROOT),
                        wantCurrency = transaction.targetCurrency.code.lowercase(Locale.ROOT),
                        referenceId = transaction.referenceId,
                        type = TradeType.BIAT.backendValue
                    )
                    val selectedRecurrentTrade = transaction.selectedRecurrentTrade
                    if (selectedRecurrentTrade?.frequency != null) {
                        // recurrent trades are always sent as a sell of the source amount
                        trade.frequency = selectedRecurrentTrade.frequency.backendValue
                        trade.dayOfExecution = selectedRecurrentTrade.dayOfExecution
                        trade.action = TradeAction.SELL.backendValue
                        if (transaction.isInputUSD) {
                            trade.usdValue = transaction.totalTradeValue.toString()
                        } else {
                            trade.haveQuantity = transaction.sourceAmount.toString()
                        }
                    } else if (transaction.isInputUSD && transaction.action != TradeAction.SELL_MAX) {
                        trade.usdValue = transaction.totalTradeValue.toString()
                    } else {
                        when (transaction.action) {
                            TradeAction.BUY -> trade.wantQuantity = transaction.targetAmount.toString()
                            TradeAction.SELL -> trade.haveQuantity = transaction.sourceAmount.toString()
                            TradeAction.SELL_MAX -> trade.referenceId = transaction.sellMax?.referenceId.toString()
                            else -> Unit
                        }
                    }
                    model.viewModelScope.launch {
                        model.postTrade(trade, selectedRecurrentTrade)
                    }
                }
            }
            // Opens the same sheet as the recurrentTradeLink handler in onCreateView.
            R.id.recurrent_trade_layout -> {
                recurrentTradeDialog?.dismiss()
                val dialog = RecurrentTradeBottomSheetFragment(
                    recurrentTradeListener,
                    viewModel.tradeTransaction.recurrentTradeOptions
                )
                recurrentTradeDialog = dialog

                dialog.show(
                    childFragmentManager,
                    getString(R.string.recurrent_trade_dropdown_title)
                )
            }
            R.id.authorize_elverex_debit -> {
                // Reads the checkbox at tap time and lets the view model recompute canSubmit.
                termsChecked = binding.termsCheckbox.isChecked
                viewModel.updateSubmitEnabled()
            }
            else -> {
                // Any other id routed here only shows a not-implemented snackbar.
                requireActivity().showSnackbar(getString(R.string.not_implemented))
            }
        }
    }
    //endregion


    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val defaultValue = 0
    }

    override fun getScreenName(): String {
        return "trade_review"
    }
}
