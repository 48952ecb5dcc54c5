/*
 * Hosts the trade screen, where the user picks source, target and input currencies or a linked
 * bank account, types an amount and submits a trade. onCreateView starts the loads, binds the
 * layout to the activity-scoped TradeSharedViewModel and the fragment-scoped DashboardViewModel,
 * and wires amount-input handling and LiveData observers that pass results to triggerEvent or
 * update the input field. Clicks open a CurrencyBottomSheet, and its listener writes the choice
 * into the shared tradeTransaction, then calls RecurrentTradeBottomSheetFragment.updateCurrencies
 * and clears the amount field. Only one sheet is open at a time, held in currentDialog, and it is
 * dismissed before a new one is shown and on pause.
 */
package com.elverex.rogue.trade

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import bottomsheet.BottomSheetItem
import bottomsheet.CurrencyBottomSheet
import bottomsheet.CurrencyPickerCaller
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.model.BankAccountStatus
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.plaid.PlaidAction
import com.elverex.rogue.trade.model.TradeAction
import com.elverex.rogue.trade.model.TradeError
import com.elverex.rogue.trade.viewmodel.TradeSharedViewModel
import databinding.FragmentTradeBinding
import extensions.enableCurrencyInput
import extensions.formatMask
import extensions.onImeAction
import extensions.onTextChanged
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.KLogging as Loggable
import navigation.getNavigationResult
import navigation.removeNavigationResult
import tradeutils.RecurrentTradeBottomSheetFragment
import usecase.UseCase
import usecase.subscribe

class TradeFragment : BaseFragment(), View.OnClickListener {
    companion object : Loggable()

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: FragmentTradeBinding
    /**
     * The one open bottom sheet, or null; each listener callback dismisses it and resets it to
     * null before acting on the choice.
     */
    private var currentDialog: DialogFragment? = null
    /**
     * Tracks whether the amount field last held text, so that clearing it restarts the rate timer
     * once rather than on every empty text event.
     */
    private var amountEntered: Boolean = false
    /**
     * Created in onCreateView from both view models; the click handlers and sheet callbacks read
     * it, so they rely on onCreateView having run first.
     */
    private lateinit var tradeUtilities: RecurrentTradeBottomSheetFragment

    /**
     * Activity-scoped, so this trade state is shared with other fragments of the same activity;
     * the dashboard model below is scoped to this fragment only.
     */
    private val tradeSharedViewModel: TradeSharedViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTradeBinding.inflate(inflater, container, false)
        tradeSharedViewModel.loadBankAccounts()
        // Loading is posted before the status use case runs, so the tradeStatus observer sees a
        // loading state until the use case posts its result.
        tradeSharedViewModel.tradeStatus.postValue(Resource.Loading())
        tradeSharedViewModel.tradeStatusUseCase.execute(UseCase.None(), tradeSharedViewModel.viewModelScope) { result ->
            tradeSharedViewModel.tradeStatus.postValue(result)
        }
        dashboardViewModel.loadDashboard()
        tradeUtilities = RecurrentTradeBottomSheetFragment(tradeSharedViewModel, dashboardViewModel)
        binding.tradeViewModel = tradeSharedViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        dashboardViewModel.setUserEncryptedSharedPreferences(userEncryptedSharedPreferences)

        binding.clickListener = this

        binding.swapCurrenciesBtn.setOnClickListener {
            // Calls updateCurrencies with the current source, target and ACH flag; the picker
            // callbacks below pass the target first and the source second.
            tradeUtilities.updateCurrencies(
                tradeSharedViewModel.tradeTransaction.sourceCurrency,
                tradeSharedViewModel.tradeTransaction.targetCurrency,
                tradeSharedViewModel.tradeTransaction.isActionACH
            )
        }

        // The input currency is read only once, when the view is created; onInputCurrencySelected
        // later resets the precision when the input currency changes.
        tradeSharedViewModel.tradeTransaction.inputCurrency.let { cur ->
            binding.amountInput.apply {
                enableCurrencyInput(cur.tradeEditTextPrecision)
                onTextChanged {
                    tradeSharedViewModel.viewModelScope.launch { }
                    // A non-empty value is stored as inputAmount and restarts the timer with true;
                    // an empty value zeroes the source and target amounts. For example, typing "5"
                    // sets the flag and calls restartTimer(true); deleting it calls
                    // restartTimer(false) once, and further empty events do nothing more.
                    if (it.isNotEmpty()) {
                        amountEntered = true
                        tradeSharedViewModel.tradeTransaction.inputAmount = it
                        tradeSharedViewModel.restartTimer(true)
                    } else {
                        tradeSharedViewModel.tradeTransaction.inputAmount = ""
                        tradeSharedViewModel.tradeTransaction.targetAmount = BigDecimal.ZERO
                        tradeSharedViewModel.tradeTransaction.sourceAmount = BigDecimal.ZERO
                        if (amountEntered) {
                            amountEntered = false
                            tradeSharedViewModel.restartTimer(false)
                        }
                    }
                }

                // The keyboard action button only drops focus from the field; it does not submit.
                onImeAction {
                    binding.amountInput.clearFocus()
                }
            }
        }

        tradeSharedViewModel.createPlaidLinkToken()

        tradeSharedViewModel.exchangeRate.observe(viewLifecycleOwner, { result -> triggerEvent(tradeSharedViewModel, result) })
        tradeSharedViewModel.interestAccounts.observe(viewLifecycleOwner, { result -> triggerEvent(tradeSharedViewModel, result) })
        tradeSharedViewModel.bankAccountItems.observe(viewLifecycleOwner, { result -> triggerEvent(tradeSharedViewModel, result) })
        // A completed link update reloads the bank accounts so the picker lists the new one; a
        // link error is only logged, and other actions are ignored.
        tradeSharedViewModel.plaidAction.observe(viewLifecycleOwner, { action -> when (action) {
            PlaidAction.POST_PLAID_LINK_UPDATE -> tradeSharedViewModel.loadBankAccounts()
            PlaidAction.POST_PLAID_LINK_ERROR -> logger.log("TradeFragment", action.toString())
            else -> {
            }
        } })
        tradeSharedViewModel.tradeStatus.observe(viewLifecycleOwner, { resource -> triggerEvent(tradeSharedViewModel, resource) })
        tradeSharedViewModel.tradePrices.observe(viewLifecycleOwner, { result -> triggerEvent(tradeSharedViewModel, result) })
        // Only NOT_ENOUGH_BALANCE shows an error on the field; any other value, null included,
        // clears it.
        tradeSharedViewModel.tradeError.observe(viewLifecycleOwner, { error -> when (error) {
            TradeError.NOT_ENOUGH_BALANCE -> binding.amountInput.error = getString(R.string.trade_input_insufficient_funds)
            else -> binding.amountInput.error = null
        } })

        // Amount entry is locked while the rate timer is ACTIVE and is allowed again once it is
        // INACTIVE or EXPIRED.
        tradeSharedViewModel.rateTimerState.observe(viewLifecycleOwner, { state -> when (state) {
            TradeSharedViewModel.TimeIsTicking.INACTIVE -> binding.amountInputLayout.isEnabled = true
            TradeSharedViewModel.TimeIsTicking.ACTIVE -> binding.amountInputLayout.isEnabled = false
            TradeSharedViewModel.TimeIsTicking.EXPIRED -> binding.amountInputLayout.isEnabled = true
        } })

        // Any Success from canSubmit confirms the trade; loading and error values are ignored
        // here.
        tradeSharedViewModel.canSubmit.observe(viewLifecycleOwner, { resource ->
            if (resource is Resource.Success<*>) {
                tradeSharedViewModel.tradeConfirmed(viewLifecycleOwner)
            }
        })

        // Every price update from the use case is reposted into tradePrices, which is observed
        // above.
        tradeSharedViewModel.priceUpdates.subscribe(onResult = { prices -> tradeSharedViewModel.tradePrices.postValue(prices) })

        dashboardViewModel.dashboard.observe(viewLifecycleOwner, { result -> triggerEvent(tradeSharedViewModel, result) })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        // Runs once the view lifecycle reaches STARTED; when no "jwt" string is stored, it
        // navigates to the login activity.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedPreferences.getString("jwt", null) ?: run {
                navController.navigate(R.id.navigate_to_loginActivity, Bundle(), null, null)
            }
        }
        super.onViewCreated(view, savedInstanceState)
        // A true "shouldStartPlaid" result starts bank linking; the result is removed after it is
        // read, true or false, so the same value is not acted on again.
        val shouldStartPlaid: Boolean? = getNavigationResult("shouldStartPlaid")
        shouldStartPlaid?.let { shouldStartPlaidValue ->
            if (shouldStartPlaidValue) {
                tradeSharedViewModel.linkBankAccount(this)
            }
            removeNavigationResult("shouldStartPlaid")
        }
    }

    override fun onPause() {
        super.onPause()
        currentDialog?.dismiss()
    }

    /**
     * Receives the selections from every CurrencyBottomSheet opened by this fragment; each
     * callback first dismisses and forgets the current sheet.
     */
    private val bottomSheetListener = object : CurrencyBottomSheet.Listener {
        override fun onInputCurrencySelected(currency: CurrencyEnum) {
            currentDialog?.dismiss()
            currentDialog = null
            val viewModel = tradeUtilities.viewModel
            // Changing the input currency resets the entered amount and total value, because the
            // old number was in the old currency's units.
            viewModel.tradeTransaction.inputCurrency = currency
            viewModel.tradeTransaction.inputAmount = ""
            viewModel.tradeTransaction.totalTradeValue = BigDecimal.ZERO
            // Outside ACH, picking the target currency as input makes the trade a BUY and any
            // other pick makes it a SELL. For example, with target BTC, choosing BTC gives BUY and
            // choosing USD gives SELL.
            if (!viewModel.tradeTransaction.isActionACH) {
                if (viewModel.tradeTransaction.targetCurrency == currency) {
                    viewModel.tradeTransaction.action = TradeAction.BUY
                } else {
                    viewModel.tradeTransaction.action = TradeAction.SELL
                }
            }
            // The transaction is reposted so its observers see the mutated object, then the timer
            // restarts and the field gets the new currency's precision and is emptied.
            viewModel.tradeTransactionLiveData.postValue(viewModel.tradeTransaction)
            viewModel.restartTimer(false)
            binding.amountInput.enableCurrencyInput(currency.tradeEditTextPrecision)
            binding.amountInput.text = null
        }

        override fun onCurrencySelected(caller: CurrencyPickerCaller?, currency: CurrencyEnum) {
            currentDialog?.dismiss()
            currentDialog = null
            val currentSource = tradeSharedViewModel.tradeTransaction.sourceCurrency
            val currentTarget = tradeSharedViewModel.tradeTransaction.targetCurrency
            // Computed from the source held before this selection, so the flag shows whether the
            // old source was USD.
            val achAllowed = currentSource == CurrencyEnum.USD

            val source: CurrencyEnum
            val target: CurrencyEnum
            // A TARGET pick keeps the source; any other caller, null included, replaces the source
            // and drops the chosen bank account.
            if (caller == CurrencyPickerCaller.TARGET) {
                source = currentSource
                target = currency
            } else {
                source = currency
                target = currentTarget
                // Clear the selected bank account when the source currency changes.
                tradeSharedViewModel.tradeTransaction.sourceAccount = null
            }
            // A non-USD source forces SELL; a USD source leaves the current action unchanged.
            if (source != CurrencyEnum.USD) {
                // user is SELLING their crypto
                tradeSharedViewModel.tradeTransaction.action = TradeAction.SELL
            }
            tradeUtilities.updateCurrencies(target, source, achAllowed)
            binding.amountInput.text = null
        }

        override fun onLinkBankAccountSelected() {
           currentDialog?.dismiss()
            currentDialog = null
            // this@TradeFragment is needed because plain this here refers to the listener object.
            tradeSharedViewModel.linkBankAccount(this@TradeFragment)
        }

        override fun onBankAccountSelected(caller: CurrencyPickerCaller?, currency: CurrencyEnum, account: BottomSheetItem.Account?) {
            currentDialog?.dismiss()
            currentDialog = null
            val target : CurrencyEnum = tradeSharedViewModel.tradeTransaction.targetCurrency
            // Choosing a bank account always makes the trade an ACH_BUY funded by that account,
            // and ACH is passed as allowed.
            tradeSharedViewModel.tradeTransaction.action = TradeAction.ACH_BUY
            tradeSharedViewModel.tradeTransaction.sourceAccount = account

            tradeUtilities.updateCurrencies(target, currency, achAllowed = true)
            binding.amountInput.text = null
        }

    }

    /**
     * Set as the binding's click listener in onCreateView; the three dropdown ids are handled and
     * any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.input_dropdown -> {
                currentDialog?.dismiss()
                // With ACH active the input choices are USD and the target; otherwise they are
                // USD, the source and the target.
                val currencies =
                    if (tradeSharedViewModel.tradeTransaction.isActionACH) listOf(CurrencyEnum.USD, tradeSharedViewModel.tradeTransaction.targetCurrency)
                    else listOf(CurrencyEnum.USD, tradeSharedViewModel.tradeTransaction.sourceCurrency, tradeSharedViewModel.tradeTransaction.targetCurrency)
                currentDialog = CurrencyBottomSheet(
                    caller = CurrencyPickerCaller.INPUT,
                    listener = bottomSheetListener,
                    input = currencies,
                    accounts = emptyList(),
                    achAllowed = tradeSharedViewModel.tradeTransaction.achTradingEnabled,
                    inputCurrency = tradeSharedViewModel.tradeTransaction.inputCurrency,
                    selectedId = tradeSharedViewModel.tradeTransaction.sourceAccount?.institutionName
                )
                currentDialog?.show(childFragmentManager, "SelectInput")
            }
            R.id.source_currency_dropdown -> { showCurrencyPicker(CurrencyPickerCaller.SOURCE) }
            R.id.target_currency_dropdown -> { showCurrencyPicker(CurrencyPickerCaller.TARGET) }
        }
    }

    /**
     * Builds the SOURCE or TARGET sheet. The target list is all currency items; the source list
     * keeps only currencies with a positive balance and, when ACH trading is enabled, puts a bank
     * section and a crypto or wallet header before them.
     */
    private fun showCurrencyPicker(caller: CurrencyPickerCaller) {
        currentDialog?.dismiss()
        val currency = if (caller == CurrencyPickerCaller.TARGET) tradeSharedViewModel.tradeTransaction.targetCurrency else tradeSharedViewModel.tradeTransaction.sourceCurrency
        val allItems: List<BottomSheetItem> = if (caller != CurrencyPickerCaller.TARGET) {
            val items = ArrayList<BottomSheetItem>()
            val accounts = tradeUtilities.bankAccounts()
            val linkedAccounts = accounts.filter { it.status == BankAccountStatus.LINKED }
            val currencies = tradeUtilities.currencyItems().filter { it.balance > BigDecimal.ZERO }
            if (tradeUtilities.viewModel.tradeTransaction.achTradingEnabled) {
                // With no accounts the bank section is a header, an empty message and a link
                // action. Otherwise every account is listed, and the link action is added only if
                // none is LINKED: two pending accounts give two rows plus the action.
                if (accounts.isEmpty()) {
                    items.add(BottomSheetItem.Header(R.string.trade_bottom_sheet_ach_header))
                    items.add(BottomSheetItem.Message(R.string.trade_bottom_sheet_empty_accounts))
                    items.add(BottomSheetItem.Action(R.string.trade_bottom_sheet_trade_link_account))
                } else {
                    // Each account row carries USD with zero amounts, falls back to "Institution
                    // Pending" for a missing name and to UNKNOWN for a missing status.
                    accounts.map { account ->
                        items.add(
                            BottomSheetItem.Account(
                                CurrencyEnum.USD,
                                BigDecimal.ZERO,
                                BigDecimal.ZERO,
                                account.institutionName ?: "Institution Pending",
                                formatMask(account.mask).toString(),
                                account.id,
                                account.status ?: BankAccountStatus.UNKNOWN
                            )
                        )
                    }
                    if (linkedAccounts.isEmpty()) {
                        items.add(BottomSheetItem.Action(R.string.trade_bottom_sheet_trade_link_account))
                    }
                }
                // A null showCryptoHeader value counts as false and shows the wallet header.
                if (tradeUtilities.viewModel.showCryptoHeader.value == true) {
                    items.add(BottomSheetItem.Header(R.string.trade_bottom_sheet_crypto_header))
                } else {
                    items.add(BottomSheetItem.Header(R.string.trade_bottom_sheet_wallet_header))
                }
                // Returns a new list with the header items first and the currency items after
                // them.
                items + currencies
            } else {
                currencies
            }
        } else {
            tradeUtilities.currencyItems()
        }
        currentDialog = CurrencyBottomSheet(
            caller = caller,
            listener = bottomSheetListener,
            input = emptyList(),
            accounts = allItems,
            achAllowed = tradeSharedViewModel.tradeTransaction.achTradingEnabled,
            inputCurrency = currency,
            selectedId = tradeSharedViewModel.tradeTransaction.sourceAccount?.id
        )
        // The caller name is used as the fragment tag, so the source and target sheets get
        // separate tags.
        currentDialog?.show(childFragmentManager, caller.name)
    }

    override fun getAppName(): String =
        getString(R.string.trade)
    override fun getScreenName(): String =
         "trade"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Plaid handler reports whether it consumed this result; if it did not, the result is
        // only logged.
        if (!tradeSharedViewModel.plaidResultHandler.onActivityResult(requestCode, resultCode, data)) {
            logger.log("LinkedAccountsFragment", "Not handled")
        }
    }

}
