/*
 * Runs the dashboard screen. It fills one data-bound layout from several view models and watches
 * their live data through numbered observer objects. Wallet buttons, list clicks and
 * pull-to-refresh send the user to trade, deposit, withdraw, transfer, account and transaction
 * screens. A transfer picks up where it left off through fragment-result listeners, which must be
 * registered before the navigation that produces the result. Two polling jobs start when the
 * fragment is built, and each runs only while the fragment is at least started.
 */
package com.elverex.rogue.common.view

import activity.format.TransactionListAdapter
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.alert.AlertDialogFragment
import app.analytics.AnalyticsProperties
import app.databinding.DashboardBinding
import app.di.ToTradeArgs
import app.support2.FragmentResultHelper
import app.support2.NavigationHelper
import app.ui.util.observeOnce
import app.ui.util.postSafely
import app.ui2.ActionDashboardToInterestAccounts
import app.ui2.ActionDashboardToNoBalance
import app.ui2.ActionDashboardToTransactionDetails
import app.ui2.DashboardClickListener
import app.ui2.DashboardClickListener2
import app.ui2.DashboardMarketPricesPollingJob
import app.ui2.DashboardObserver
import app.ui2.DashboardObserver2
import app.ui2.DashboardPollingJob
import app.ui2.DashboardTransferCallback
import app.ui2.HiltDashboardFragmentBase
import app.ui2.MarketPricesAdapter
import app.ui2.NavigateToTransferFragmentAction
import app.wallet.buttons.WalletButtonType
import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.activation.presentation.model.ProductAvailability
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.common.data.viewbinding.DashReferFriendViewModel
import com.elverex.rogue.common.data.viewbinding.DashboardMarketPricesViewModel
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import com.elverex.rogue.transactions.presentation.list.TransactionsViewModel
import com.elverex.rogue.wallet.domain.model.ProductAccount
import com.elverex.rogue.wallet.domain.model.TransferType
import com.braze.Braze
import kotlinx.coroutines.launch
import java.io.Serializable
import java.math.BigDecimal
import app.transactions.items.Transaction

/**
 * Gets transaction taps from the activity list adapter and currency taps from the market prices
 * adapter, and does the dashboard's navigation for both.
 */
class DashboardFragment :
	HiltDashboardFragmentBase(),
	TransactionListAdapter.TransactionClickListener,
	MarketPricesAdapter.MarketPriceClickListener {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	/**
	 * Set in onCreateView. Methods that touch views, such as updateTransactions, throw if they are
	 * called before that.
	 */
	lateinit var binding: DashboardBinding
	val dashboardViewModel: DashboardViewModel by viewModels()
	val transactionsViewModel: TransactionsViewModel by viewModels()
	val referFriendViewModel: DashReferFriendViewModel by viewModels()
	val marketPricesViewModel: DashboardMarketPricesViewModel by viewModels()
	val customerViewModel: CustomerViewModel by viewModels()
	/**
	 * Read when the withdraw button is tapped and when account details open. While true, a
	 * withdraw tap shows the LTV tooltip and does not load balances.
	 */
	var isLtvAtRisk: Boolean = false
	/**
	 * Holds the dialog from showTooltip. Both showTooltip and onDestroy dismiss it.
	 */
	var currentDialog: DialogFragment? = null
	/**
	 * Built in onCreateView. updateTransactions submits to it, so that method must not run before
	 * the view exists.
	 */
	lateinit var transactionsAdapter: TransactionListAdapter

	/**
	 * Built in onCreateView. marketPricesAdapter just returns it, so reading either one earlier
	 * throws.
	 */
	lateinit var productAdapter: MarketPricesAdapter
	/** The market prices section's adapter under the name DashboardObserver reads. */
	val marketPricesAdapter get() = productAdapter

	val onButtonClickListener: View.OnClickListener = DashboardClickListener(this, 2)

	override fun getAppName(): String = getString(R.string.app_name)

	/**
	 * Keeps at most one tooltip from this method on screen by dismissing the last one first. A
	 * null message is logged as an error and shows nothing, so the old dialog is gone either way.
	 */
	fun showTooltip(position: ClickEvent, message: String?) {
		currentDialog?.dismiss()
		currentDialog = null
		if (message == null) {
			logger.error(IllegalArgumentException()) { "displayTooltip called with empty message" }
		} else {
			currentDialog =
				AlertDialogFragment(
					clickEvent = position,
					message = message,
					positiveButtonTextRes = R.string.ok,
				)
			currentDialog?.show(childFragmentManager, "dialog")
		}
	}

	var titleText = ""

	/** The customer's referral code and the link built from it (set when the referral id loads). */
	var referralCode = ""
	var referralLink = ""
	var subtitleText = ""

	/**
	 * The result listener is registered before navigating so it is in place when the selection
	 * screen posts "selectedTransferType". The chosen TransferType then goes straight on to
	 * navigateToTransferFlow.
	 */
	fun navigateToTransferTypeSelection() {
		FragmentResultHelper.setResultListener(
			this,
			R.id.dashboardFragment,
			"selectedTransferType",
		) { transferType: TransferType ->
			navigateToTransferFlow(transferType)
		}
		findNavController().navigate(R.id.navigate_to_selectTransferTypeFragment)
	}

	/**
	 * Opens the transfer screen for the given type with the default currency and false as the
	 * third argument.
	 */
	fun navigateToTransferFlow(transferType: TransferType) {
		NavigationHelper.navigate(
			findNavController(),
			NavigateToTransferFragmentAction(transferType, CurrencyEnum.DEFAULT, false),
		)
	}

	/**
	 * Only compared with zero when account details open. Zero or a negative value passes true as
	 * the second navigation argument.
	 */
	var accountBalance: BigDecimal = BigDecimal.ZERO

	/**
	 * Uses !! on the client account type, so this throws if that live data holds no value yet.
	 */
	fun navigateToAccountDetails(productAccount: ProductAccount) {
		NavigationHelper.navigate(
			findNavController(),
			ActionDashboardToInterestAccounts(
				productAccount,
				accountBalance <= BigDecimal.ZERO,
				isLtvAtRisk,
				dashboardViewModel.clientAccountType.value!!,
			),
		)
	}

	fun navigateToDeposit() {
		val navController = findNavController()
		// Deposit is opened without a preselected crypto
		val arguments = Bundle()
		// Picks the Bundle put method that fits the argument's type. A type that is neither
		// Parcelable nor Serializable fails at runtime instead of being put under the key.
		if (Parcelable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
			arguments.putParcelable("apyInfoCrypto", null)
		} else {
			if (!Serializable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
				throw UnsupportedOperationException(
					APYInfoCrypto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
				)
			}
			arguments.putSerializable("apyInfoCrypto", null)
		}
		navController.navigate(R.id.navigate_to_depositActivity, arguments, null, null)
	}

	/**
	 * When the view model asks for the one-way warning, a listener for "ProceedWithTransferFlow"
	 * is registered before the warning screen opens, and DashboardTransferCallback gets the
	 * answer. Otherwise a preselected type goes straight to the transfer. With no preselected
	 * type, the type selection screen opens.
	 */
	fun startTransferFlow() {
		if (dashboardViewModel.showTransferWarning()) {
			FragmentResultHelper.setResultListener(
				this,
				R.id.dashboardFragment,
				"ProceedWithTransferFlow",
				DashboardTransferCallback(this),
			)
			findNavController().navigate(
				R.id.navigate_to_oneWayTransferWarningFragment,
			)
		} else {
			val transferType = dashboardViewModel.preselectedTransferType()
			if (transferType == null) {
				navigateToTransferTypeSelection()
			} else {
				navigateToTransferFlow(transferType)
			}
		}
	}

	/**
	 * An empty list hides the list and its show-more link and shows the no-transactions title. A
	 * non-empty list does the reverse. In both cases the error block is hidden and the
	 * transactions block is shown.
	 */
	fun updateTransactions(items: List<ActivityInfo>) {
		binding.errorContentTransactions.root.visibility = View.GONE
		binding.contentTransactions.root.visibility = View.VISIBLE
		binding.contentTransactions.transactionsList.visibility =
			if (items.isEmpty()) View.GONE else View.VISIBLE
		binding.contentTransactions.transactionsShowMore.visibility =
			if (items.isEmpty()) View.GONE else View.VISIBLE
		binding.contentTransactions.noTransactionsTitle.visibility =
			if (items.isEmpty()) View.VISIBLE else View.GONE
		// The activities are mapped into adapter items by the view model's builder, with 5 as the
		// second argument, before being submitted.
		transactionsAdapter.submitList(
			dashboardViewModel.transactionItemBuilder
				.mapActivities(items, 5),
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// Inflated without attaching to the container, as onCreateView requires. The fragment adds
		// the returned root itself.
		binding = DashboardBinding.inflate(inflater, container, false)
		binding.apply {
			viewModel = dashboardViewModel
			lifecycleOwner = this@DashboardFragment
			clickListener = onButtonClickListener
			contentLoansOverview.run {
				lifecycleOwner = this@DashboardFragment
				clickListener = onButtonClickListener
			}
			contentReferFriend.run {
				lifecycleOwner = this@DashboardFragment
				clickListener = onButtonClickListener
			}
			contentTransactions.run {
				clickListener = onButtonClickListener
			}
			// Each wallet button type gets its own action here. Types not listed in this when do
			// nothing.
			walletButtons.walletActionButtons.clickListener = { walletButtonItem ->
				when (walletButtonItem.walletButtonType) {
					WalletButtonType.BUYSELL -> {
						// Buy/sell opens trading with BTC to buy against the default currency.
						NavigationHelper.navigate(
							findNavController(),
							ToTradeArgs(
								buyCurrency = CurrencyEnum.BTC,
								sellCurrency = CurrencyEnum.DEFAULT,
							),
						)
					}

					WalletButtonType.FUND -> {
						navigateToDeposit()
					}

					WalletButtonType.WITHDRAW -> {
						if (isLtvAtRisk) {
							showTooltip(
								ClickEvent.CheckLTVStatus(getAppName()),
								getString(R.string.withdrawals_exceeding_ltv_limits),
							)
						} else {
							// The one-time observer is attached before the load starts, so the
							// result of this load reaches it once and it then detaches.
							dashboardViewModel.availableBalancesWithUSDValue.observeOnce(
								viewLifecycleOwner,
								DashboardObserver2(this@DashboardFragment, 6),
							)
							dashboardViewModel.loadAccountBalances()
						}
					}

					WalletButtonType.TRANSFER -> {
						startTransferFlow()
					}

					else -> {}
				}
			}

			contentAccountSummary.lifecycleOwner = this@DashboardFragment
			contentAccountSummary.clickListener = onButtonClickListener
			contentAccountSummary.viewModel = dashboardViewModel

			contentDashboardMarketPrices.run {
				clickListener = onButtonClickListener
			}
			contentDashboardCcOverview.run {
				setClickHandler(onButtonClickListener)
			}

			// Built here, before any activities observer set up in onViewCreated can call
			// updateTransactions.
			transactionsAdapter = TransactionListAdapter(this@DashboardFragment)
			contentTransactions.transactionsList.adapter = transactionsAdapter

			contentAccountSummary.totalAccountValueTooltip.apply {
				postSafely()
				setOnClickListener(DashboardClickListener2(this@DashboardFragment, 1))
			}

			contentBiaOverview.accountLabel.postSafely()
			contentAccountSummary.totalAccountValueTooltip.postSafely()
			contentDashboardMarketPrices.marketPricesListTooltip.postSafely()
			contentLoansOverview.loansInfoIv.postSafely()
			contentReferFriend.sendReferral.postSafely()
			contentReferFriend.learnMoreAboutReferrals.postSafely()

			dashboardViewModel.walletButtonsConfiguration.observe(
				viewLifecycleOwner,
				DashboardObserver2(this@DashboardFragment, 7),
			)

			customerViewModel.loadCustomerProfile()

			productAdapter = MarketPricesAdapter(this@DashboardFragment)
			contentDashboardMarketPrices.marketPricesList.apply {
				adapter = productAdapter
				// With no item animator, updated price rows redraw in place without change
				// animations.
				itemAnimator = null
			}
			contentDashboardMarketPrices.marketPricesMore.apply {
				setOnClickListener(DashboardClickListener(this@DashboardFragment, 1))
			}
			// Pull-to-refresh reloads the dashboard, the customer and the latest activities.
			swipeRefresh.setOnRefreshListener { refreshDashboard() }
		}
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		val navController = findNavController()

		// Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
		// are added again on the next onViewCreated.
		transactionsViewModel.activitiesData.observe(
			viewLifecycleOwner,
			DashboardObserver2(this, 0),
		)

		binding.featuresDashboardBanner.container.setOnClickListener(DashboardClickListener(this, 0))

		dashboardViewModel.walletInfo.observe(
			viewLifecycleOwner,
			DashboardObserver2(this, 2),
		)
		dashboardViewModel.totalAssetsValue.observe(viewLifecycleOwner, DashboardObserver(this, 2))

		dashboardViewModel.biaInfo.observe(
			viewLifecycleOwner,
			DashboardObserver2(this, 3),
		)
		dashboardViewModel.loanInfo.observe(viewLifecycleOwner, DashboardObserver(this, 3))

		dashboardViewModel.dashboard.observe(
			viewLifecycleOwner,
			DashboardObserver2(this, 4),
		)
		dashboardViewModel.newLoans.observe(viewLifecycleOwner, DashboardObserver(this, 4))
		dashboardViewModel.isLTVAtRisk.observe(
			viewLifecycleOwner,
			DashboardObserver2(this, 5),
		)

		customerViewModel.customer.observe(viewLifecycleOwner, DashboardObserver(this, 5))

		// Each view model gets the shared preferences before its first load call, since
		// getReferralId runs right after this.
		marketPricesViewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
		marketPricesViewModel.marketPrices.observe(viewLifecycleOwner, DashboardObserver(this, 0))

		referFriendViewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
		referFriendViewModel.getReferralId()
		referFriendViewModel.referralId.observe(
			viewLifecycleOwner,
			DashboardObserver2(this, 1),
		)

		// Without a stored session token the user is sent back to login
		viewLifecycleOwner.lifecycleScope.launch {
			userEncryptedSharedPreferences.getString("jwt", null)
				?: run {
					navController.navigate(
						R.id.navigate_to_loginActivity,
						Bundle(),
						null,
						null,
					)
				}
		}

		// Credit card data is only observed and requested when the view model enables that
		// content. Product info and application state are observed in every case.
		if (dashboardViewModel.creditCardContentEnabled()) {
			dashboardViewModel.creditCardData.observe(viewLifecycleOwner, DashboardObserver(this, 6))
			dashboardViewModel.getCreditCardAccount()
			dashboardViewModel.getCreditCardRewards()
		}

		dashboardViewModel.creditCardProductInfo.observe(viewLifecycleOwner, DashboardObserver(this, 7))
		dashboardViewModel.ccApplicationState.observe(viewLifecycleOwner, DashboardObserver(this, 8))
		dashboardViewModel.updateCreditCardApplicationStatus()

		dashboardViewModel.loadDashboard()
		dashboardViewModel.loadCustomer()
		dashboardViewModel.requestNewLoans()

		dashboardViewModel.showShimmer.observe(viewLifecycleOwner, DashboardObserver(this, 1))

		binding.contentDashboardCcOverview.actionText.setOnClickListener(DashboardClickListener2(this, 0))

		super.onViewCreated(view, savedInstanceState)

		val analytics = analyticsProvider
		val context = requireContext()
		val properties = AnalyticsProperties()
		val brazePropertiesMapper = analytics.brazePropertiesMapper
		// The event is sent with mapped properties only when the properties object has items.
		// Otherwise it is sent with its name alone.
		if (properties.items.isNotEmpty()) {
			Braze.getInstance(context).logCustomEvent(
				"Mobile-App trigger | Viewed Dashboard",
				brazePropertiesMapper.toBrazeProperties(properties),
			)
		} else {
			Braze.getInstance(context).logCustomEvent("Mobile-App trigger | Viewed Dashboard")
		}

		// A productAvailability argument sends the user on to the choose-product screen instead of
		// running the biometric check.
		val productAvailability = arguments?.get("productAvailability") as ProductAvailability?
		if (productAvailability != null) {
			val chooseProductNavController = findNavController()
			val chooseProductArguments = Bundle()
			if (Parcelable::class.java.isAssignableFrom(ProductAvailability::class.java)) {
				chooseProductArguments.putParcelable("productAvailability", productAvailability as Parcelable)
			} else {
				if (!Serializable::class.java.isAssignableFrom(ProductAvailability::class.java)) {
					throw UnsupportedOperationException(
						ProductAvailability::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.",
					)
				}
				chooseProductArguments.putSerializable("productAvailability", productAvailability as Serializable)
			}
			chooseProductNavController.navigate(
				R.id.navigate_to_chooseYourProductFragment,
				chooseProductArguments,
				null,
				null,
			)
			// Clearing the arguments stops the same productAvailability from redirecting again the
			// next time this view is created from the same bundle.
			arguments?.clear()
		} else {
			// The check is requested before its result is observed. Because this is live data, a
			// value already posted still reaches the observer when it attaches.
			dashboardViewModel.shouldShowEnableBiometric()
			dashboardViewModel.shouldShowEnableBiometric.observe(
				viewLifecycleOwner,
				DashboardObserver2(this, 8),
			)
		}
	}

	override fun onDestroy() {
		currentDialog?.dismiss()
		currentDialog = null
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// Sets one soft input mode on resume, and onStop sets another. The first mode therefore
		// holds only while this screen is in front.
		with(FragmentResultHelper) { setSoftInputMode(32) }
		// Recent activities reload on each resume, so returning from other screens refreshes the
		// transactions list.
		transactionsViewModel.loadLatest()
	}

	override fun onStop() {
		with(FragmentResultHelper) { setSoftInputMode(16) }
		super.onStop()
	}

	override fun getScreenName(): String = "dashboard"

	override fun allowsBackNavigation(): Boolean = false

	override fun isAccountDetailsFragment(): Boolean = true

	override fun isDashBoardFragment(): Boolean = true

	/** Pull to refresh: the dashboard, the customer and the recent activities load again. */
	private fun refreshDashboard() {
		dashboardViewModel.loadDashboard()
		dashboardViewModel.loadCustomer()
		transactionsViewModel.loadLatest()
	}

	/**
	 * Looks up the full activity by id in a coroutine. When the lookup returns null, the tap does
	 * nothing.
	 */
	override fun onTransactionClick(transaction: Transaction) {
		lifecycleScope.launch {
			transactionsViewModel.getActivityById(transaction.id)?.let {
				NavigationHelper.navigate(
					NavHostFragment.findNavController(this@DashboardFragment),
					ActionDashboardToTransactionDetails(it),
				)
			}
		}
	}

	/**
	 * Does nothing until the customer has loaded with a non-null trading entry. After that, a
	 * balance in the currency other than "0.00" opens trading. With no such balance, any paid
	 * account also opens trading. Otherwise the no-balance screen opens. For example, "0.00" with
	 * no paid accounts opens the no-balance screen for that currency.
	 */
	override fun onMarketPriceClick(currency: CurrencyEnum) {
		val trading =
			customerViewModel
				.customer
				.value
				?.data
				?.availableProducts
				?.trading ?: return
		if (dashboardViewModel.getCurrencyAmount(currency.code) != "0.00") {
			NavigationHelper.navigate(
				findNavController(),
				ToTradeArgs(
					buyCurrency = currency,
					sellCurrency = CurrencyEnum.DEFAULT,
				),
			)
		} else if (dashboardViewModel.paidAccounts.isNotEmpty()) {
			NavigationHelper.navigate(
				findNavController(),
				ToTradeArgs(
					buyCurrency = currency,
					sellCurrency = CurrencyEnum.DEFAULT,
				),
			)
		} else {
			NavigationHelper.navigate(
				findNavController(),
				ActionDashboardToNoBalance(currency),
			)
		}
	}

	/**
	 * Both jobs are launched as properties are set up, while the fragment is being built. They run
	 * in the fragment's lifecycle scope, so they suspend below STARTED and are cancelled when the
	 * fragment is destroyed.
	 */
	val walletJob = lifecycleScope.launchWhenStarted { DashboardMarketPricesPollingJob(this@DashboardFragment).start() }
	val balanceJob = lifecycleScope.launchWhenStarted { DashboardPollingJob(this@DashboardFragment).start() }
}
