/*
 * Lists the user's balances per currency and, when one is tapped, either shows an allowlist or
 * hold dialog or moves to the next withdraw step. onCreateView and onResume attach repository
 * LiveData as sources of the view model's mediators. onViewCreated observes those mediators with
 * WithdrawSourceObserver and AvailableBalancesObserver; the WithdrawSourceObserver kind numbers
 * match the kinds onSourceChanged tests. onSourceChanged fills address, isAllowListEnabled and
 * cryptoAddresses, which onCurrencyClicked then reads. A tap before payment settings or addresses
 * arrive sees the defaults: no hold, allowlist off, no saved addresses.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.alert.AlertDialogFragment
import app.databinding.BaseScrollListBinding
import app.support2.ViewUtils2
import app.ui.util.formatHoldEndTooltip
import app.support3.containsCurrencyCode
import app.withdraw.AvailableBalancesObserver
import app.withdraw.BalanceListAdapter
import app.withdraw.WithdrawAvailableBalancesBase
import app.withdraw.UnhandledInterestAccountsResource
import app.withdraw.UnhandledPaymentSettingsEvent2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import app.withdraw.WithdrawSourceObserver
import app.withdraw2.WithdrawBalancesObserver
import app.withdraw2.WithdrawDashboardObserver
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.viewmodel.WithdrawAvailableBalancesViewModel
import java.io.Serializable

class WithdrawAvailableBalancesFragment :
    WithdrawAvailableBalancesBase(),
        BalanceListAdapter.BalanceClickListener, View.OnClickListener {

    private val viewModel by viewModels<WithdrawAvailableBalancesViewModel>()

    /**
     * Holds at most one info dialog; showDialog dismisses it before showing the next.
     */
    private var dialog: DialogFragment? = null
    /**
     * Saved withdrawal addresses from the kind 2 source; a Success with null data sets it to an
     * empty list.
     */
    private var cryptoAddresses: List<WithdrawCryptoAddress> = emptyList()

    lateinit var availableBalanceAdapter: BalanceListAdapter
    lateinit var binding: BaseScrollListBinding

    /**
     * Holds the withdrawal hold end date from payment settings, or empty when there is none; a
     * non-blank value puts non-stable coins behind the hold dialog.
     */
    private var address = ""
    private var isAllowListEnabled = false

    override fun allowsBackNavigation(): Boolean = true

    override fun getScreenName(): String =
         "withdraw_currency_selector"

    override fun getAppName(): String =
        getString(R.string.withdraw)

    /**
     * Any other view id is ignored; the allowlist details text is shown as formatted HTML in the
     * shared dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.allowlist_info_image_iv -> {
                val clickEvent =
                    ClickEvent.EnabledAllowlistClickEvent(screenTitle)
                val infoMessage = ViewUtils2.getFormattedHtml(
                    requireContext(),
                    R.string.allowlist_details
                )
                showDialog(clickEvent, infoMessage)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseScrollListBinding.inflate(inflater, container, false)
        binding.footerInclude.icon.setOnClickListener(this)

        // This fragment is passed as the adapter's listener, being the
        // BalanceListAdapter.BalanceClickListener whose onCurrencyClicked is below.
        availableBalanceAdapter = BalanceListAdapter(requireContext(), this)
        binding.list.adapter = availableBalanceAdapter

        // The address source is added once per view creation, while the other sources are added on
        // every resume; the mediator is observed at kind 2 in onViewCreated, the kind
        // onSourceChanged stores into cryptoAddresses.
        viewModel.cryptoAddresses.addSource(
            viewModel
                .withdrawRepository
                .observeAddresses(),
            WithdrawBalancesObserver(viewModel, 0)
        )

        return binding.root
    }

    /**
     * Checks run in order. A hold date on a non-stable coin shows the hold dialog with the
     * allowlist status. A stable coin goes to method selection. A coin with a saved address goes
     * to wallet selection. With the allowlist on and no hold date, the address tooltip is shown.
     * Otherwise the add-address screen opens. For example, a stable coin with a hold date still
     * reaches method selection, since the first test needs !isStableCoin.
     */
    override fun onCurrencyClicked(currency: CurrencyEnum, safeBalance: String) {
        try {
            if (!address.isBlank() && !currency.isStableCoin) {
                val allowListStatus =
                    if (isAllowListEnabled) getString(R.string.enabled) else getString(
                        R.string.disabled
                    )
                val clickEvent = ClickEvent.EnabledAllowlistClickEvent(screenTitle)
                val tooltipMessage = formatHoldEndTooltip(
                    requireContext(),
                    allowListStatus,
                    address
                )
                showDialog(clickEvent, tooltipMessage)
            } else if (currency.isStableCoin) {
                // Each navigate call carries withdrawCurrency and nvhSafeBalance, the same keys
                // WithdrawActivity puts in the graph's start arguments.
                val navController = NavHostFragment.findNavController(this)
                // Arguments of the next destination
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                    arguments.putParcelable("withdrawCurrency", currency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                    arguments.putSerializable("withdrawCurrency", currency as Serializable)
                }
                arguments.putString("nvhSafeBalance", safeBalance)
                navController.navigate(
                    R.id.navigate_to_selectWithdrawMethodFragment,
                    arguments,
                    null,
                    null
                )
            } else {
                if (cryptoAddresses.containsCurrencyCode(currency.code)) {
                    val navController = NavHostFragment.findNavController(this)
                    val arguments = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                        arguments.putParcelable("withdrawCurrency", currency as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                        arguments.putSerializable("withdrawCurrency", currency as Serializable)
                    }
                    arguments.putString("nvhSafeBalance", safeBalance)
                    navController.navigate(
                        R.id.navigate_to_selectDestinationWalletFragment,
                        arguments,
                        null,
                        null
                    )
                } else {
                    // Reached only with a blank hold date and no saved address for this currency
                    // code, so with the allowlist on, the tooltip naming the code is shown instead
                    // of opening the add-address screen.
                    if ((isAllowListEnabled) && address.isEmpty()) {
                        val clickEvent =
                            ClickEvent.EnabledAllowlistClickEvent(screenTitle)
                        val infoMessage = ViewUtils2.getFormattedHtml(
                            requireContext(),
                            R.string.withdrawal_method_crypto_address_tooltip,
                            getString(R.string.enabled),
                            currency.code
                        )
                        showDialog(clickEvent, infoMessage)
                    } else {
                        val navController = NavHostFragment.findNavController(this)
                        val arguments = Bundle()
                        if (Parcelable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                            arguments.putParcelable("withdrawCurrency", currency as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                            arguments.putSerializable("withdrawCurrency", currency as Serializable)
                        }
                        arguments.putString("nvhSafeBalance", safeBalance)
                        navController.navigate(
                            R.id.navigate_to_addNewCryptoAddressFragment,
                            arguments,
                            null,
                            null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from building a dialog or navigating is logged and swallowed, leaving
            // the user on this screen.
            logger.error(e) { "Error parsing the date format." }
        }
    }

    /**
     * Dismisses any dialog still open so taps never stack dialogs, then shows the new one on the
     * child fragment manager under the tag dialog with linkified text.
     */
    private fun showDialog(clickEvent: ClickEvent, infoMessage: CharSequence) {
        if (dialog != null) {
            dialog?.dismiss()
        }
        dialog = null
        val builder = AlertDialogFragment(
            clickEvent = clickEvent,
            message = infoMessage,
            positiveButtonText = R.string.ok,
            linkifyMessage = true
        )

        dialog = builder
        dialog!!.show(childFragmentManager, "dialog")
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.paymentSettings.observe(
            viewLifecycleOwner,
            WithdrawSourceObserver(this, 0)
        )
        viewModel.balances.observe(
            viewLifecycleOwner,
            AvailableBalancesObserver(this, 0)
        )
        viewModel.interestAccounts.observe(
            viewLifecycleOwner,
            WithdrawSourceObserver(this, 1)
        )
        viewModel.dashboard.observe(
            viewLifecycleOwner,
            AvailableBalancesObserver(this, 1)
        )
        viewModel.cryptoAddresses.observe(
            viewLifecycleOwner,
            WithdrawSourceObserver(this, 2)
        )
    }

    /**
     * Each resume calls the repository loaders again and attaches their LiveData to the view
     * model's mediators, so the loaders run on every return to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.interestAccounts.addSource(
            viewModel
                .mystiqueRepository
                .loadInterestAccounts(),
            WithdrawDashboardObserver(viewModel, 2)
        )
        viewModel.dashboard.addSource(
            viewModel
                .mystiqueRepository
                .loadDashboard(),
            WithdrawDashboardObserver(viewModel, 1)
        )
        viewModel.paymentSettings.addSource(
            viewModel.mystiqueRepository.loadPaymentSettings(),
            WithdrawDashboardObserver(viewModel, 0)
        )
        // Balances are loaded for two tags, the view model's transactionType and safeTag, with a
        // list holding only USD as the second argument.
        viewModel.balances.addSource(
            viewModel
                .mystiqueRepository
                .loadDataWithUSDBalances(
                    listOf(viewModel.transactionType, viewModel.safeTag),
                    listOf("USD")
                ),
            WithdrawBalancesObserver(viewModel, 1)
        )
    }

    /** The title the allowlist dialogs are reported under. */
    private val screenTitle get() = getScreenName()

    /**
     * A source value (WithdrawSourceObserver): payment settings give the allowlist flag and the
     * withdrawal hold's end date, crypto addresses the saved addresses; auth and network errors
     * leave the screen, anything else is logged.
     */
    @Suppress("UNCHECKED_CAST")
    fun onSourceChanged(kind: Int, value: Any?) {
        // The when stops at its first match, so Auth and network errors are handled for every kind
        // before any kind test. A kind 0 Success with null data leaves the allowlist flag and hold
        // date as they were. Kind 1 values, even Success, are only logged. Kind 2 values other
        // than Success, and a null value, are ignored.
        val resource = value as Resource<*>?
        when {
            resource is Resource.Auth -> navigateToSplash()
            resource is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation(false)
            resource is Resource.Success && kind == 0 -> (resource.data as RetrievePaymentSettingsResponse?)?.let {
                isAllowListEnabled = it.allowlistingEnabled
                // A null hold end date becomes empty, which onCurrencyClicked treats as no hold.
                address = it.withdrawalHoldEndDate ?: ""
            }
            resource is Resource.Success && kind == 2 -> cryptoAddresses = (resource.data as List<WithdrawCryptoAddress>?).orEmpty()
            resource != null && kind == 0 -> logger.info(UnhandledPaymentSettingsEvent2(this, resource as Resource<RetrievePaymentSettingsResponse>))
            resource != null && kind == 1 -> logger.info(UnhandledInterestAccountsResource(this, resource as Resource<List<InterestAccount>>))
        }
    }

    companion object {
        const val initialValue = 0
    }
}
