/*
 * Binds the trade form to two activity-scoped view models, TradeSharedViewModel and
 * TradeViewModel, and to a DashboardViewModel scoped to this fragment. onCreateView wires the
 * observers and starts the trading-status, interest-account and dashboard loads, then starts the
 * shared timer. Typing writes the amount into the shared state and restarts the timer. Taps on the
 * header, footer and note open a SelectCurrencyFragment picker, and its callbacks rewrite the
 * shared form state, partly through TradeCurrencySelector. Only one picker is held at a time, in
 * currentDialog. The submit button navigates to the review with flags read from the loaded trading
 * status.
 */
package com.elverex.rogue.trade.presentation.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.async.ParamUseCase
import app.async.Resource2
import app.binding.AccountInputType
import app.binding.ListItem
import app.binding.SelectCurrencyFragment
import app.databinding.TradeFormBinding
import app.trade.TradeActionType
import app.trade.TradeCurrencySelector
import app.trade2.TradeFragmentBase
import app.trade2.TradeObserver
import app.trade2.TradeViewState
import app.variants.Outcome
import app.variants.Signal
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.trade.domain.model.TradeStatus
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import mu.KLogging
import util.setTextChangedListener

/**
 * The trade form (the first screen of TradeActivity's graph): the currency to sell, the one to buy
 * and the amount (typed in USD or in either currency). The shared view model refreshes the quote
 * every minute; the review button opens the review with the trading status's options. Written
 * from the old-stack screen (trade/TradeFragment.kt) on the new view models and TradeObserver.
 */
class TradeFragment : TradeFragmentBase(), View.OnClickListener, SelectCurrencyFragment.CurrencySelectListener {

    companion object : KLogging()

    /**
     * Set in onCreateView; the click handlers and picker callbacks all read it, so they assume the
     * view exists.
     */
    lateinit var binding: TradeFormBinding
    /**
     * Activity-scoped: the same instance outlives this fragment and is shared with other fragments
     * of the activity.
     */
    val tradeSharedViewModel: TradeSharedViewModel by activityViewModels()
    val tradeViewModel: TradeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the dashboard is loaded again each time the view is created.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private lateinit var currencySelector: TradeCurrencySelector
    /**
     * The open picker. showPicker replaces it, and a pick or a cancel clears it.
     */
    private var currentDialog: DialogFragment? = null

    /** Which picker is open: a crypto row's pick arrives without its input type. */
    private var pickerType: AccountInputType? = null

    override fun getAppName(): String = getString(R.string.trade)

    override fun getScreenName(): String = "trade"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before the observers and listeners below touch it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trade, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSharedViewModel(tradeSharedViewModel)
        binding.setViewModel(tradeViewModel)
        binding.setClickHandler(this)
        // The selector works on the same three view-model instances the layout uses.
        currencySelector = TradeCurrencySelector(tradeViewModel, tradeSharedViewModel, dashboardViewModel)

        // Only Success, Error and CoreErrorViewState are acted on; other states leave the form as
        // it is.
        tradeViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TradeViewState.Success -> tradeViewModel.applyTradingStatus()
                is TradeViewState.Error -> showError(state.error)
                is TradeViewState.CoreErrorViewState -> handleCoreError(state.error)
                else -> {}
            }
        }
        tradeSharedViewModel.mediator.observe(viewLifecycleOwner, TradeObserver(this, 0))
        tradeSharedViewModel.timerState.observe(viewLifecycleOwner, TradeObserver(this, 1))
        dashboardViewModel.dashboard.observe(viewLifecycleOwner, TradeObserver(this, 2))
        // A null error code sets a null error, which clears the message on the amount field.
        tradeSharedViewModel.errorCode.observe(viewLifecycleOwner) { error ->
            binding.searchLayout.error = error?.let { getString(it.messageResId) }
        }
        // A null value counts as false, so the submit button stays disabled until confirmEnabled
        // is true.
        tradeSharedViewModel.confirmEnabled.observe(viewLifecycleOwner) { binding.submitButton.isEnabled = it == true }
        binding.submitButton.setOnClickListener(this)

        // Every text change writes the amount and restarts the shared timer, so the countdown
        // starts over while the user types.
        binding.searchInput.setTextChangedListener { text ->
            tradeSharedViewModel.amountState.setInputAmount(text)
            tradeSharedViewModel.restartTimer()
        }

        // the trading status (pairs, minimums, recurring options), the accounts, the balances
        tradeViewModel.loadTradingStatus()
        // Runs in the shared view model's scope, so the load can complete even if this view goes
        // away. The result lands in interestAccountsSource, which the interestAccounts getter
        // reads.
        tradeSharedViewModel.getInterestAccountsUseCase(ParamUseCase.None(), tradeSharedViewModel.viewModelScope) {
            tradeSharedViewModel.interestAccountsSource.value = it
        }
        dashboardViewModel.loadDashboard()
        // The timer is started only after the loads have been kicked off.
        tradeSharedViewModel.restartTimer()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closes any open picker when the screen leaves the foreground.
        currentDialog?.dismiss()
    }

    /** A trade error (a refused quote or status): its message, or the unknown-error text. */
    fun showError(error: Signal) {
        // Signals without an entry in errorMessageResIds show trade_unknown_error.
        val message = TradeCurrencySelector.errorMessageResIds[error] ?: R.string.trade_unknown_error
        showErrorMessage(getString(message), backgroundAttr = R.attr.backgroundNegative)
    }

    /** A core error (session, network) as every screen handles it. */
    fun handleCoreError(error: Outcome) = handleError(error)

    /** A message in the trade screen's banner, on the given background colour attribute. */
    fun showErrorMessage(message: String, backgroundAttr: Int) {
        (lifecycleActivity as? TradeActivity)?.showMessage(message, false, backgroundAttr)
    }

    override fun onClick(view: View) {
        // The form is read once; all branches below act on this same object.
        val form = tradeSharedViewModel.formState
        // The submit button is checked first. The other branches match any view inside the given
        // container, because isIn walks the parents.
        when {
            view === binding.submitButton -> review()
            view.isIn(binding.header.root) -> {
                // the amount is typed in USD or in one of the two currencies
                val currencies = listOf(CurrencyEnum.USD, form.sourceCurrency, form.targetCurrency).distinct()
                showPicker(AccountInputType.INPUT, currencies, emptyList(), form.inputCurrency)
            }
            // The footer opens the source picker and the note opens the target picker; both list
            // the selector's trading currency items.
            view.isIn(binding.footerContainer) ->
                showPicker(AccountInputType.SOURCE, emptyList(), currencySelector.getTradingCurrencyItems(), form.sourceCurrency)
            view.isIn(binding.noteContainer) ->
                showPicker(AccountInputType.TARGET, emptyList(), currencySelector.getTradingCurrencyItems(), form.targetCurrency)
        }
    }

    /**
     * The sequence starts at the view itself and climbs parents until one is not a View, so the
     * root and any of its descendants match.
     */
    private fun View.isIn(root: View): Boolean = generateSequence(this) { it.parent as? View }.any { it === root }

    private fun showPicker(type: AccountInputType, currencies: List<CurrencyEnum>, items: List<ListItem>, selected: CurrencyEnum) {
        // The previous picker is dismissed before it is replaced, so at most one is open.
        currentDialog?.dismiss()
        // Stored because onCryptoSelected does not receive the input type, yet it must tell a
        // source pick from a target pick.
        pickerType = type
        // The dialog's fragment tag is the input type's name, for example "SOURCE".
        currentDialog = SelectCurrencyFragment(type, this, currencies, items, false, selected, null)
            .also { it.show(childFragmentManager, type.name) }
    }

    override fun onCancel() {
        currentDialog = null
    }

    override fun onInputCurrencySelected(inputType: AccountInputType, currencyEnum: CurrencyEnum) {
        // Picks from the source or target picker are routed to onCryptoSelected; only the
        // amount-currency picker continues here.
        if (inputType != AccountInputType.INPUT) return onCryptoSelected(currencyEnum) // a crypto row of the source/target picker
        currentDialog?.dismiss()
        currentDialog = null
        val form = tradeSharedViewModel.formState
        form.setInputCurrency(currencyEnum)
        // The typed amount and the total are cleared because they were entered in the previous
        // input currency.
        tradeSharedViewModel.amountState.setInputAmount("")
        form.setTotalTradeValue(java.math.BigDecimal.ZERO)
        // without ACH the action follows the input currency: the target means BUY, else SELL
        if (!form.isAchBuy) form.setActionItem(if (currencyEnum == form.targetCurrency) TradeActionType.BUY else TradeActionType.SELL)
        // postValue publishes the changed form so that its observers redraw.
        tradeSharedViewModel.formStateLiveData.postValue(form)
        binding.searchInput.text = null
        tradeSharedViewModel.restartTimer()
    }

    override fun onCryptoSelected(currencyEnum: CurrencyEnum) {
        currentDialog?.dismiss()
        currentDialog = null
        val form = tradeSharedViewModel.formState
        // A target pick keeps the current source; a source pick keeps the current target.
        if (pickerType == AccountInputType.TARGET) {
            currencySelector.updateCurrencySelection(currencyEnum, form.sourceCurrency, false)
        } else {
            // a crypto source means selling it
            form.sourceAccount = null
            form.setActionItem(TradeActionType.SELL)
            currencySelector.updateCurrencySelection(form.targetCurrency, currencyEnum, true)
        }
        binding.searchInput.text = null
    }

    override fun onExternalAccountSelected(inputType: AccountInputType, currencyEnum: CurrencyEnum, item: ListItem.ExternalAccountItem) {
        currentDialog?.dismiss()
        currentDialog = null
        // buying with a bank account: an ACH buy from USD
        val form = tradeSharedViewModel.formState
        // A bank account as the source sets ACH_BUY, stores the account and makes USD the source
        // currency.
        form.setActionItem(TradeActionType.ACH_BUY)
        form.sourceAccount = item
        currencySelector.updateCurrencySelection(form.targetCurrency, CurrencyEnum.USD, false)
        binding.searchInput.text = null
    }

    /** The review, with the trading status's recurring and disclaimer options. */
    private fun review() {
        // status is null when the state is not Success or its result is not a TradeStatus; every
        // flag below is then false.
        val status = (tradeViewModel.state.value as? TradeViewState.Success<*>)?.result as? TradeStatus
        findNavController().navigate(R.id.navigate_to_reviewTradeFragment, Bundle().apply {
            // These keys must match the argument names of the review destination.
            putBoolean("tradingDisclaimerEnabled", status?.usdi == true)
            putBoolean("recurringEnabled", status?.enabled == true)
            putBoolean("availableRecurringPairs", status?.availableRecurringPairs?.isNotEmpty() == true)
        })
    }

    /** The interest accounts the shared view model loaded (the review needs the target's account). */
    @Suppress("UNCHECKED_CAST")
    val interestAccounts: List<InterestAccount>
        get() = (tradeSharedViewModel.interestAccountsSource.value as? Resource2.Success<List<InterestAccount>>)?.data.orEmpty()

}
