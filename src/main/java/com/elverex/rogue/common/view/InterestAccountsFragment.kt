/*
 * Shows one interest account as a single scrolling list built from section adapters joined in a
 * ConcatAdapter, with the latest activity in a separate list inside the empty state. onCreateView
 * creates the binding and every section. onViewCreated then connects the view models' LiveData to
 * the InterestAccountsObserver helpers, each of which receives this fragment. Every resume and
 * every pull-to-refresh reruns all loads, and their results come back through those observers.
 * Taps on balance and transaction rows navigate, while the balance tooltip goes through
 * showEventMessage, which keeps at most one dialog open.
 */
package com.elverex.rogue.common.view

import activity.format.ActivityItemMapper
import activity.format.TransactionListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountTypeFormatter
import app.alert.AlertDialogFragment
import app.databinding.TransactionsListBinding
import app.support2.NavigationHelper
import app.text.StringProvider
import app.transactions.items.Transaction
import app.ui2.BalancesAdapter
import app.ui2.DashboardButtonsAdapter
import app.ui2.InterestAccountAdapter
import app.ui2.InterestAccountMainInfoAdapter
import app.ui2.InterestAccountsFragmentArgs
import app.ui2.InterestAccountsHiltFragment
import app.ui2.InterestAccountsObserver
import app.ui2.InterestAccountsObserver2
import app.ui2.NavigateToAccountDetails
import app.ui2.OpenHelpLinkAction
import app.ui2.RecurrentTradesAdapter
import app.ui2.RemoveTempBiaWidgetAction
import app.ui2.TransactionDetailsAction
import app.ui2.WalletButtonClickHandler
import app.ui2.WelcomeAdapter
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.common.data.viewbinding.InterestAccountViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.transactions.presentation.list.TransactionsViewModel
import com.elverex.rogue.wallet.domain.model.ProductAccount
import com.elverex.rogue.wallet.presentation.common.walletbuttons.WalletButtonsViewModel
import javax.inject.Inject
import mu.KLogging

/**
 * The interest (BIA) account screen, reached from the dashboard's account cards: the account's
 * main figures and its graph, the wallet buttons, the balances per currency (each opens its account
 * details), the recurring trades and the latest activity of the account.
 *
 * The class is missing from the first commit; this is written from what its collaborators in the
 * tree read and call: InterestAccountsHiltFragment (its base), InterestAccountsObserver (kinds 0-3),
 * InterestAccountsObserver2 (kinds 0-2), app.ui2.WalletButtonClickHandler, RemoveTempBiaWidgetAction,
 * OpenHelpLinkAction, TransferToWalletListener, LoadInterestRecurringTradesAction and
 * RecurringTradeNavigator.
 */
class InterestAccountsFragment : InterestAccountsHiltFragment(), BalancesAdapter.BalanceClickListener,
    TransactionListAdapter.TransactionClickListener {

    companion object : KLogging()

    /**
     * Set by field injection rather than at construction, which is why activityItemMapper is lazy:
     * its first read comes after injection.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    val args by navArgs<InterestAccountsFragmentArgs>()
    /**
     * JvmName fixes the Java getter as getViewModel(), so Java callers reach the view model under
     * that name.
     */
    @get:JvmName("getViewModel") val interestAccountViewModel by viewModels<InterestAccountViewModel>()
    /** The wallet buttons' configuration; the transfer button asks it whether to warn first. */
    val transferSettings by viewModels<WalletButtonsViewModel>()
    val transactionsViewModel by viewModels<TransactionsViewModel>()

    lateinit var binding: TransactionsListBinding
    /**
     * Reading this, or any of the lateinit sections below, before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var concatAdapter: ConcatAdapter
    /** The introduction card shown above the account; its close action removes it from concatAdapter. */
    lateinit var tempBiaWidgetAdapter: RecyclerView.Adapter<*>
    lateinit var interestAccountMainInfoAdapter: InterestAccountAdapter
    lateinit var cryptoGraphAdapter: InterestAccountMainInfoAdapter
    lateinit var accountBalanceAdapter: BalancesAdapter

    /**
     * Kept as the Lazy itself in a public JvmField. RecurringTradeNavigator and the callback that
     * runs LoadInterestRecurringTradesAction are both built with this fragment.
     */
    @JvmField
    val recurrentTradesAdapterLazy = lazy {
        RecurrentTradesAdapter(RecurringTradeNavigator(this)) { LoadInterestRecurringTradesAction(this).invoke() }
    }
    /**
     * Each button click's value goes straight to a new WalletButtonClickHandler for this fragment.
     */
    val dashboardButtonsAdapter by lazy { DashboardButtonsAdapter { WalletButtonClickHandler(this).invoke(it) } }
    /**
     * The fragment is the adapter's TransactionClickListener, so a tap arrives in
     * onTransactionClick.
     */
    val transactionsAdapter by lazy { TransactionListAdapter(this) }
    @JvmField
    val activityItemMapper = lazy { ActivityItemMapper(stringProvider) }

    /** The main-information card's taps: the account balance explanation. */
    private val clickListener = View.OnClickListener {
        // The message names the account type through AccountTypeFormatter, so each product gets
        // its own wording. The event carries the screen name from getEventSource.
        showEventMessage(ClickEvent.AccountBalanceClickEvent(getEventSource()),
            getString(R.string.balance_tooltip, AccountTypeFormatter.format(args.accountType, resources)))
    }
    /**
     * Holds the tooltip that is showing, if any, so the next one can dismiss it first.
     */
    private var alertDialog: DialogFragment? = null

    override fun getScreenName() = "interest_accounts"

    /** The screen name the tooltip events carry. */
    fun getEventSource() = getScreenName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interest_accounts, container, false)
        // Binds the layout's LiveData expressions to the view's lifecycle rather than the
        // fragment's, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setInterestAccountViewModel(interestAccountViewModel)
        binding.setClickListener(clickListener)

        // Set on every view creation, before onResume starts the loads in refreshData.
        interestAccountViewModel.accountType = args.accountType
        tempBiaWidgetAdapter = WelcomeAdapter(args.clientAccountType,
            { RemoveTempBiaWidgetAction(this).invoke() }, { OpenHelpLinkAction(this).invoke() })
        interestAccountMainInfoAdapter = InterestAccountAdapter(clickListener, args.accountType)
        cryptoGraphAdapter = InterestAccountMainInfoAdapter()
        accountBalanceAdapter = BalancesAdapter(this)
        // The order here is the on-screen order: main info, wallet buttons, graph, balances, then
        // recurring trades.
        concatAdapter = ConcatAdapter(
            interestAccountMainInfoAdapter,
            dashboardButtonsAdapter,
            cryptoGraphAdapter,
            accountBalanceAdapter,
            recurrentTradesAdapterLazy.value,
        )
        // The introduction card only while the account holds nothing yet.
        if (args.isTotalBalanceZero) concatAdapter.addAdapter(0, tempBiaWidgetAdapter)
        binding.transactionsList.adapter = concatAdapter
        binding.emptyState.itemList.adapter = transactionsAdapter
        binding.emptyState.titleText.text = getString(R.string.transactions_moved_to_wallet,
            AccountTypeFormatter.format(args.accountType, resources))
        // A pull-to-refresh reruns the same loads as onResume.
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        interestAccountViewModel.interestAccountMainData.observe(viewLifecycleOwner, InterestAccountsObserver(this, 0))
        interestAccountViewModel.recurrentTrades.observe(viewLifecycleOwner, InterestAccountsObserver(this, 1))
        interestAccountViewModel.interestAccountWithUSDValue.observe(viewLifecycleOwner, InterestAccountsObserver(this, 2))
        transactionsViewModel.activitiesData.observe(viewLifecycleOwner, InterestAccountsObserver2(this, 0))
        // Nulls are filtered out here, so observer kind 1 only ever receives a non-null error.
        interestAccountViewModel.error.observe(viewLifecycleOwner) { if (it != null) InterestAccountsObserver2(this, 1).onChanged(it) }
        transferSettings.buttonsState.observe(viewLifecycleOwner, InterestAccountsObserver2(this, 2))
        // The base class's onViewCreated runs only after every observer is registered.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume brings the screen up to date after the user returns from
        // account details or a transaction.
        refreshData()
    }

    /**
     * Starts every load the screen depends on. The results come back through the LiveData observed
     * in onViewCreated, not as return values.
     */
    fun refreshData() {
        transferSettings.loadCustomer(args.accountType, true, false)
        interestAccountViewModel.loadInterestAccountMainData()
        interestAccountViewModel.loadAccountBalances()
        interestAccountViewModel.loadWithdrawAccountBalances()
        interestAccountViewModel.loadRecurringTrades()
        transactionsViewModel.loadLatest()
    }

    /** A balance row opens that currency's account details within this account type. */
    override fun onBalanceClick(currencyEnum: CurrencyEnum, str: String) {
        // The destination gets the tapped currency and the row's string, plus isLTVAtRisk and the
        // account type from this screen's arguments.
        NavigationHelper.navigate(findNavController(),
            NavigateToAccountDetails(currencyEnum, str, args.isLTVAtRisk, args.accountType))
    }

    override fun onTransactionClick(transaction: Transaction) {
        // An id with no loaded activity gives null, and then the tap does nothing.
        transactionsViewModel.getActivityById(transaction.id)
            ?.let { NavigationHelper.navigate(findNavController(), TransactionDetailsAction(it)) }
    }

    fun showEventMessage(event: ClickEvent, message: CharSequence) {
        // Dismissing the previous dialog first means taps never stack tooltips.
        alertDialog?.dismiss()
        alertDialog = null
        // Shown on childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        AlertDialogFragment(event, message = message, positiveButtonTextRes = R.string.ok)
            .also { alertDialog = it }
            .show(childFragmentManager, "AlertDialog")
    }

    /**
     * False only for the wallet, so every other account type counts as an account details screen.
     */
    override fun isAccountDetailsFragment(): Boolean = args.accountType != ProductAccount.WALLET
}
