/*
 * Shows the credit card dashboard as one scrolling list and routes taps on it to the payments
 * activity or to the transaction details screen. Four section adapters are joined into one
 * ConcatAdapter. The dashboard LiveData is observed through a DispatchingObserver that has this
 * fragment as its target, and onDispatched splits each CreditCardDashboard across the balance,
 * rewards and transaction sections. The adapters outlive the view, but binding is replaced on
 * every onCreateView.
 */
package com.elverex.rogue.creditCard.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.elverex.mobile.R
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.CreditCardBalanceItem
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel
import com.elverex.rogue.creditCard.viewmodel.mapData
import creditcard.ui.CreditCardDashboardFragmentBase
import creditcard.ui.ActionsAdapter
import creditcard.ui.BalanceAdapter
import creditcard.ui.CardStatusBanner
import creditcard.ui.CreditCardDashboardFragmentArgs
import creditcard.ui.CreditCardTransactionAdapter
import creditcard.ui.DashboardRefreshListener
import creditcard.ui.OpenAutopayAction
import creditcard.ui.RewardsAdapter
import app.databinding.SwipeListBinding as FragmentCreditCardDashboardBinding
import com.elverex.rogue.core.ff.FeatureFlags.isFeatureEnabled
import java.io.Serializable
import app.state.DispatchingObserver
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import com.elverex.rogue.creditCard.model.CreditCardDashboard
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent
import creditcard.ui.TooltipDialogLauncher
import app.ui.loading.ResourceStateMappingKt
import app.ui.click2.ClickDispatcher

class CreditCardDashboardFragment : CreditCardDashboardFragmentBase(),
    ActionsAdapter.ActionListener,
    CreditCardTransactionAdapter.TransactionClickListener, DispatchingObserver.Target {
    val viewModel by viewModels<CreditCardDashboardViewModel>()
    private lateinit var binding: FragmentCreditCardDashboardBinding
    lateinit var balanceAdapter: BalanceAdapter
    private lateinit var rewardsAdapter: RewardsAdapter
    private lateinit var actionsAdapter: ActionsAdapter
    private lateinit var transactionsAdapter: CreditCardTransactionAdapter
    private lateinit var concatAdapter: ConcatAdapter

    private val navArgs by navArgs<CreditCardDashboardFragmentArgs>()

    override fun getAppName(): String =
        getString(R.string.credit_card)

    val isBottomNavVisible = true

    val isToolbarVisible: Boolean
        get() = true

    override fun allowsBackNavigation() = false

    /**
     * Starts all six loads without waiting on any of them. The screen changes only when
     * viewModel.dashboard emits. Because onCreateView calls this, every view recreation reloads
     * everything, for example when coming back from another destination.
     */
    fun startDataCollection() {
        viewModel.loadDeadpoolData()
        viewModel.loadRewardsSummary()
        viewModel.loadMarketPrices()
        viewModel.loadAutoPayConfiguration()
        viewModel.loadTransactions()
        viewModel.loadDashboard()
    }

    /**
     * This is registered in a property initializer, so it exists before the fragment reaches
     * STARTED, as the Activity Result API requires. The result goes to a DashboardRefreshListener
     * built with 1, while the swipe refresh listener is built with 0.
     */
    private val autoPayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardRefreshListener(this, 1))

    /**
     * Launching through autoPayLauncher rather than startActivity lets the dashboard hear back
     * when the payments activity finishes. "paymentMethodsCc" is put in as an explicit null entry.
     */
    fun openPaymentsActivity(account: CreditCardAccount, destinationId: Int, autoPayEnabled: Boolean) {
        val intent = Intent(requireContext(), CreditCardPaymentsActivity::class.java)
        intent.putExtra("account", account)
        intent.putExtra("isAutoPayEnable", autoPayEnabled)
        intent.putExtra("startDestinationId", destinationId)
        intent.putExtras(
            bundleOf(
                "paymentMethodsCc" to null
            )
        )
        autoPayLauncher.launch(intent)
    }

    override fun onActionClick() {
        // Does nothing until a dashboard with an account has been loaded.
        val account = viewModel.dashboard.value?.creditCardAccount ?: return
        // onDispatched wraps the balance in a one-element list, so item 0 is the current balance,
        // and its autoPayEnable flag goes to the payments activity. If the adapter's data is not a
        // list, the tap is dropped.
        val item = (balanceAdapter.items2.data as? List<CreditCardBalanceItem>)?.get(0) ?: return
        openPaymentsActivity(account, R.id.makeAPaymentFragment, item.autoPayEnable)
    }

    override fun getScreenName() = "cc_dashboard"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditCardDashboardBinding.inflate(inflater, container, false)
        binding.swipeRefresh.setOnRefreshListener(DashboardRefreshListener(this, 0))

        // Adapters are kept when the view is recreated
        if (!::balanceAdapter.isInitialized) {
            balanceAdapter = BalanceAdapter(TooltipDialogLauncher(this), OpenAutopayAction(this))
        }
        if (!::rewardsAdapter.isInitialized) {
            rewardsAdapter = RewardsAdapter()
        }
        if (!::actionsAdapter.isInitialized) {
            // The CC_PAYMENTS flag is read only when this adapter is first built. Since the
            // adapter is kept, a flag change shows only after the fragment itself is recreated.
            actionsAdapter = ActionsAdapter(this, isFeatureEnabled(Flags.CC_PAYMENTS))
        }
        if (!::transactionsAdapter.isInitialized) {
            transactionsAdapter = CreditCardTransactionAdapter(this)
        }
        if (!::concatAdapter.isInitialized) {
            // The argument order is the on-screen order: balance, actions, rewards, then
            // transactions.
            concatAdapter = ConcatAdapter(balanceAdapter, actionsAdapter, rewardsAdapter, transactionsAdapter)
        }

        binding.recyclerView.adapter = concatAdapter

        startDataCollection()

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and never writes to an old binding. A new observer receives the latest dashboard at
        // once, so a value that arrived before this line is not lost.
        viewModel.dashboard.observe(viewLifecycleOwner, DispatchingObserver(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The navigation argument stays with the fragment, so the toast shows on every view
        // creation while it is true, not only the first time.
        if (navArgs.fromActivateCard) {
            SnackbarUtils.showSnackbar(
                view, getString(R.string.credit_card_dashboard_card_activation_toast),
                0,
                SnackbarType.POSITIVE, "", null
            )
        }
    }

    override fun onTransactionClick(transaction: CreditCardTransaction) {
        val navController = findNavController()
        val navDirections = Bundle()
        // Picks Parcelable over Serializable at run time from the class's interfaces, and throws
        // instead of navigating if it has neither. "transaction" is the argument the details
        // screen reads back as navArgs.transaction.
        if (Parcelable::class.java.isAssignableFrom(CreditCardTransaction::class.java)) {
            navDirections.putParcelable("transaction", transaction)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CreditCardTransaction::class.java)) {
                throw UnsupportedOperationException(
                    CreditCardTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            navDirections.putSerializable("transaction", transaction as Serializable)
        }
        navController.navigate(R.id.navigate_to_creditCardTransactionDetails, navDirections, null, null)
    }

    /** Each dashboard state goes to the section adapters; a refresh ends with it. */
    override fun onDispatched(value: Any?) {
        val dashboard = value as? CreditCardDashboard ?: return
        // Any dashboard value ends a pull to refresh, even one whose sections are still loading.
        binding.swipeRefresh.isRefreshing = false
        balanceAdapter.setItems(ResourceStateMappingKt.toComponentState(dashboard.creditCardBalanceItem.mapData { listOf(it) }))
        rewardsAdapter.setItems(ResourceStateMappingKt.toComponentState(dashboard.creditCardRewardsItem.mapData { it.rewardList }))
        // mapData changes only the data inside each section's state, so other states pass through
        // unchanged. A header row with the title and the see-all link goes before the items, so 3
        // transactions become 4 rows with the header first.
        transactionsAdapter.setItems(ResourceStateMappingKt.toComponentState(dashboard.creditCardTransactionList.mapData { items ->
            listOf(CreditCardTransactionListComponent.CreditCardTransactionHeader(
                R.string.transactions, R.string.credit_card_see_all_transactions, ClickDispatcher(this@CreditCardDashboardFragment)
            )) + items
        }))
    }

    /** Reloads every dashboard source (pull to refresh, or autopay changed in the payments flow). */
    fun refresh() = startDataCollection()

    companion object {
        const val CLASS_ID = 0
    }
}
