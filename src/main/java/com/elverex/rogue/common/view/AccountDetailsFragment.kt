/*
 * Shows one account's details as a single scrolling list, built from several section adapters
 * joined in a ConcatAdapter, plus a separate transaction list inside the empty-state view. The
 * account currency and type come from navigation arguments and are copied into
 * AccountDetailViewModel in onViewCreated. The view model's LiveData streams feed back into this
 * fragment through observer objects. refreshData asks both view models to reload, on every resume
 * and on pull-to-refresh. Clicks on recurring trades and transactions navigate to their detail
 * screens.
 */
package com.elverex.rogue.common.view

import activity.format.TransactionListAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.account.AccountTypeFormatter
import app.alert.AlertDialogFragment
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.databinding.BaseAccountDetailBinding
import app.support2.NavigationHelper
import androidx.navigation.fragment.findNavController
import app.ui.click2.ClickHandler
import app.ui2.AccountDetailsAdapter
import app.ui2.AccountDetailsApyAdapter
import app.ui2.AccountDetailsFragmentArgs
import app.ui2.AccountDetailsListObserver
import app.ui2.AccountDetailsResourceObserver
import app.ui2.DashboardButtonsAdapter
import app.ui2.HiltAccountDetailsFragmentBase
import app.ui2.NoExternalTransfersAdapter
import app.ui2.RecurrentTradesAdapter
import app.ui2.TransactionDetailsAction
import app.variants.Outcome
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.trade.domain.model.RecurrentTrade
import com.elverex.rogue.wallet.domain.model.ProductAccount
import com.elverex.rogue.wallet.presentation.common.walletbuttons.WalletButtonsViewModel
import app.trade.TradeCurrencySelector as TransferConfig
import kotlinx.coroutines.launch
import app.transactions.items.Transaction
import java.io.Serializable
import java.util.Locale

/**
 * Acts as the click listener for both the recurring-trades adapter and the transaction-list
 * adapter, so each adapter receives this fragment rather than a separate callback.
 */
class AccountDetailsFragment : HiltAccountDetailsFragmentBase(), RecurrentTradesAdapter.OnTradeClickListener, TransactionListAdapter.TransactionClickListener {

    val navArgs by navArgs<AccountDetailsFragmentArgs>()
    /**
     * Builds a single "currency" property from the account's currency code. Locale.ROOT keeps the
     * lowercasing independent of the device language.
     */
    val trackingParams: AnalyticsProperties
        get() {
            return AnalyticsProperties(listOf(AnalyticsProperty("currency", accountCurrency.code.lowercase(Locale.ROOT))))
        }
    val productPageId: String
        get() {
            // Account types missing from the pageIds map fall back to the fixed id "bia_l3".
            return AccountTypeFormatter.pageIds[navArgs.accountType] ?: "bia_l3"
        }
    val currencyCode: String
        get() {
            return accountCurrency.code
        }
    private var alertDialog: DialogFragment? = null
    /**
     * One ClickHandler instance is shared by the data-binding layout, the header adapter and the
     * APY adapter.
     */
    private val clickListener: View.OnClickListener = ClickHandler(this)
    @get:JvmName("getViewModel") val accountDetailViewModel by viewModels<AccountDetailViewModel>()
    /**
     * Assigned only in onViewCreated, and only when the navigation arguments carry a currency.
     * trackingParams, currencyCode and refreshData must not read it before then.
     */
    lateinit var accountCurrency: CurrencyEnum
    lateinit var binding: BaseAccountDetailBinding private set

    val walletButtonsViewModel by viewModels<WalletButtonsViewModel>()

    private var pendingLoad = false
    private var pendingRefresh = false
    private var transactionFilter: String? = ""

    /** Set from the payment settings (AccountDetailsResourceObserver): the withdraw button's allowlist checks read them. */
    var allowlistingEnabled = false
    var withdrawalHoldEndDate: String = ""
    /** Whether the customer has a saved withdrawal address in this account's currency (cryptoAddresses). */
    var isCurrencySupported = false

    /**
     * Section order is fixed in onCreateView. Adapters added later appear lower in the list.
     */
    private val concatAdapter = ConcatAdapter()
    /**
     * Each section adapter is created lazily on first use in onCreateView. Its reload lambda
     * builds a fresh action object on every invocation.
     */
    val transactionsAdapter: TransactionListAdapter by lazy { TransactionListAdapter(this) }
    val recurringTradesAdapter: RecurrentTradesAdapter by lazy {
        RecurrentTradesAdapter(this) { LoadRecurringTradesAction(this).invoke() }
    }
    val cryptoAddressesAdapter: DashboardButtonsAdapter by lazy {
        DashboardButtonsAdapter { WalletButtonClickHandler(this).invoke(it) }
    }
    val accountHeaderAdapter: AccountDetailsAdapter by lazy {
        AccountDetailsAdapter({ LoadAccountDetailsAction(this).invoke() }, clickListener, navArgs.accountType)
    }
    val settingsAdapter: AccountDetailsApyAdapter by lazy {
        AccountDetailsApyAdapter({ LoadApyInfoAction(this).invoke() }, clickListener)
    }
    val currencyAdapter: NoExternalTransfersAdapter by lazy {
        NoExternalTransfersAdapter(navArgs.currency)
    }

    override fun onTradeClick(trade: RecurrentTrade) {
        // The trade goes as Parcelable when possible, else as Serializable
        val bundle = Bundle()
        // The check runs by reflection against the RecurrentTrade class, not the instance. If the
        // class is neither Parcelable nor Serializable, an UnsupportedOperationException is thrown
        // before any navigation happens.
        if (Parcelable::class.java.isAssignableFrom(RecurrentTrade::class.java)) {
            bundle.putParcelable("recurrentTrade", trade)
        } else {
            if (!Serializable::class.java.isAssignableFrom(RecurrentTrade::class.java)) {
                throw UnsupportedOperationException(RecurrentTrade::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("recurrentTrade", trade as Serializable)
        }
        // The details screen reads the trade back under the "recurrentTrade" key.
        NavHostFragment.findNavController(this).navigate(R.id.navigate_to_recurringTradeDetailsFragment, bundle, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Payment settings are requested once per fragment creation, not on each resume.
        accountDetailViewModel.getPaymentSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseAccountDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickHandler = clickListener

        binding.viewModel = accountDetailViewModel
        binding.emptyState.itemList.adapter = transactionsAdapter
        // The empty-state title names the account type, formatted through AccountTypeFormatter
        // with the fragment's resources.
        binding.emptyState.titleText.text = getString(R.string.transactions_moved_to_wallet, AccountTypeFormatter.format(navArgs.accountType, resources))

        concatAdapter.apply {
            addAdapter(accountHeaderAdapter)
            addAdapter(cryptoAddressesAdapter)
            addAdapter(settingsAdapter)
            addAdapter(recurringTradesAdapter)
            if (TransferConfig.externalTransferExcludedCurrencies.contains(navArgs.currency)) {
                // Inserting at index 2 places the no-external-transfers notice after the header
                // and crypto-address sections and before the APY section. It is shown only for
                // currencies in the excluded set.
                addAdapter(2, currencyAdapter)
            }
        }
        binding.list.adapter = concatAdapter
        // The spinner is cleared right after the reload calls are issued, so it does not wait for
        // the loads to finish.
        binding.refreshLayout.setOnRefreshListener { refreshData(); binding.refreshLayout.isRefreshing = false }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Data reloads every time the fragment returns to the foreground, not only on first
        // display.
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no currency argument the screen cannot be shown, so it navigates up. In that case
        // the view-model fields are left unset.
        navArgs.currency?.run {
            accountCurrency = this
            accountDetailViewModel.accountCurrency = this
            accountDetailViewModel.accountType = navArgs.accountType
        } ?: run {
            NavHostFragment.findNavController(this).navigateUp()
        }

        // Each observer receives this fragment and an index. The same index values appear on both
        // observer classes, so a stream is identified by the pair of class and index.
        walletButtonsViewModel.buttonsState.observe(viewLifecycleOwner, AccountDetailsListObserver(this, 1))
        accountDetailViewModel.accountDetails
            .observe(viewLifecycleOwner, AccountDetailsResourceObserver(this, 2))
        accountDetailViewModel.paymentSettings.observe(viewLifecycleOwner, AccountDetailsResourceObserver(this, 3))
        accountDetailViewModel.recurrentTrades.observe(viewLifecycleOwner, AccountDetailsResourceObserver(this, 0))
        accountDetailViewModel.cryptoAddresses.observe(viewLifecycleOwner, AccountDetailsResourceObserver(this, 4))
        accountDetailViewModel.apyInfo.observe(viewLifecycleOwner, AccountDetailsListObserver(this, 2))
        accountDetailViewModel.error.observe(viewLifecycleOwner, AccountDetailsResourceObserver(this, 1))

        // Only INTEREST and CINDER_NIA accounts subscribe to the activities stream. For these the
        // empty-state view is disabled; every other type keeps it enabled.
        if (navArgs.accountType == ProductAccount.INTEREST || navArgs.accountType == ProductAccount.CINDER_NIA) {
            binding.emptyState.setEnabled(false)
            accountDetailViewModel.activities.observe(viewLifecycleOwner, AccountDetailsListObserver(this, 0))
        } else {
            binding.emptyState.setEnabled(true)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onTransactionClick(transaction: Transaction) {
        // The activity lookup runs in the fragment's lifecycle scope. When it returns null,
        // nothing happens.
        lifecycleScope.launch {
            accountDetailViewModel.getActivityById(transaction.id)
                ?.let { NavigationHelper.navigate(findNavController(), TransactionDetailsAction(it)) }
        }
    }

    fun refreshData() {
        // showResourceState is passed as false. The last argument tells loadCustomer whether this
        // currency is in the external-transfer exclusion set, the same check used for the notice
        // section.
        walletButtonsViewModel.loadCustomer(navArgs.accountType, /* showResourceState = */ false, TransferConfig.externalTransferExcludedCurrencies.contains(navArgs.currency))
        accountDetailViewModel.getRecurringTrades()
        accountDetailViewModel.loadAccountDetails()
        accountDetailViewModel.loadApyInfo()
        accountDetailViewModel.getRecurringTrades()
        accountDetailViewModel.loadCryptoAddresses()
        // Only INTEREST accounts reload their transaction list, for the account's currency and
        // with 5 as the second argument. CINDER_NIA observes activities but is not reloaded here.
        if (navArgs.accountType == ProductAccount.INTEREST) {
            accountDetailViewModel.reloadTransactionList(listOf(accountCurrency), 5)
        }
    }

    /**
     * Delegates to handleError, which is inherited from the base fragment.
     */
    fun handleOutcome(outcome: Outcome) = handleError(outcome)

    fun handleAuthError() = navigateToSplash()

    fun showAlert(event: ClickEvent, message: CharSequence) {
        // Any alert still showing is dismissed first, so at most one alert from this fragment is
        // open. The new dialog is stored so the next call can dismiss it.
        alertDialog?.dismiss()
        alertDialog = null
        AlertDialogFragment(
            event,
            message = message,
            positiveButtonTextRes = R.string.ok
        )
            .also { alertDialog = it }
            .show(childFragmentManager, "AlertDialog")
    }
}
