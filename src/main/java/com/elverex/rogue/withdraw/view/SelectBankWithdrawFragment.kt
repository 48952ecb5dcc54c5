/*
 * Shows the customer's linked bank accounts for a withdrawal and passes the chosen one to the
 * amount screen. onViewCreated copies the currency and method type from the navigation arguments
 * into SelectBankWithdrawViewModel, wires the binding, asks the view model to load accounts and
 * observes the result. The result arrives in onDispatched, which stores it in bankAccountItems and
 * submits it to the adapter. A row tap comes back through onBankSelected, which reads that same
 * list by position. The link button and a "shouldStartPlaid" navigation result both start bank
 * linking, and its activity result goes to the view model's result handler.
 */
package com.elverex.rogue.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.common.model.BankAccountData
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.withdraw.viewmodel.SelectBankWithdrawViewModel
import app.databinding.CustomerBinding as FragmentSelectBankWithdrawBinding
import mu.KLogging as LoggerProvider
import app.support2.FragmentResultHelper.getNavResult as getResult
import androidx.fragment.app.Fragment
import app.observers.ViewObserver
import app.screens.ChangeObserver
import app.withdraw.BankAccountAdapter
import app.withdraw.UnhandledBankAccountItemsResource
import com.elverex.rogue.common.api.Resource
import app.withdraw.HiltSelectBankFragment
import app.withdraw.NavigateToCryptoWithdrawAmountCopy
import app.withdraw.SelectBankWithdrawFragmentArgs

class SelectBankWithdrawFragment : HiltSelectBankFragment(), BankAccountAdapter.BankAccountSelectListener, View.OnClickListener,
    app.state.DispatchingObserver.Target {

    lateinit var binding: FragmentSelectBankWithdrawBinding

    val viewModel by viewModels<SelectBankWithdrawViewModel>()
    private val customerViewModel by viewModels<CustomerViewModel>()

    /**
     * The adapter is built at construction with this fragment as its select listener, so row taps
     * reach onBankSelected.
     */
    var accountsAdapter = BankAccountAdapter(this)

    /**
     * Holds the list last submitted to the adapter. onBankSelected uses adapter positions as
     * indexes into it, so the two must change together.
     */
    var bankAccountItems: List<BankAccountItem> = emptyList()
    val navArgs by navArgs<SelectBankWithdrawFragmentArgs>()

    /**
     * Passes on viewModel.withdrawCurrency and withdrawMethodType, so these must already be set in
     * onViewCreated. The item at position must be a BankAccount row, because any other item kind
     * there fails the cast.
     */
    override fun onBankSelected(position: Int) {
        findNavController().navigate(
            NavigateToCryptoWithdrawAmountCopy(
                viewModel.withdrawCurrency,
                viewModel.withdrawMethodType,

                    (bankAccountItems[position] as BankAccountItem.BankAccount).run {
                        // Copies the selected row's fields into a BankAccountData for the amount
                        // screen; the account number is not taken from the row.
                        BankAccountData(
                            accountNumber = "", mask = mask,
                            institutionName = institutionName, status = status,
                            itemLinkStatus = itemLinkStatus,
                            itemLinkType = itemLinkType,
                            verificationStatus = verificationStatus,
                            itemId = itemId,
                            id = id, swiftCode = swiftCode
                        )
                    },
                null,
                navArgs.nvhSafeBalance
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_link_account -> {
                // Starts bank linking from the button. The outcome comes back through
                // onActivityResult and the plaidAction observer.
                viewModel.linkBankAccount(this)
            }
            R.id.edit_bank_accounts_btn -> {
                findNavController().navigate(
                    R.id.navigate_to_linkedAccountsFragment,
                    Bundle(),
                    null,
                    null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSelectBankWithdrawBinding.inflate(
                inflater,
                container, false
            )
        return binding.root
    }

    /**
     * Built from navArgs rather than the view model, so it does not depend on onViewCreated having
     * run. The currency code is lowercased, so a code of ETH is reported as eth.
     */
    override fun getAnalyticsDefaults() = AnalyticsProperties(
        listOf(
            AnalyticsProperty(
                "crypto",
                navArgs.withdrawCurrency.code.lowercase()
            ),
            AnalyticsProperty(
                "withdrawalType",
                navArgs.withdrawMethodType.value
            )
        )
    )

    fun getToolbarTitle() = getString(R.string.select_bank_account)
    override fun getScreenName() = "withdraw_select_bank_account"
    fun showsToolbar() = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any observer or click handler can run, since onBankSelected passes these
        // values on.
        viewModel.withdrawCurrency = navArgs.withdrawCurrency
        viewModel.withdrawMethodType = navArgs.withdrawMethodType

        binding.run {
            setViewModel(customerViewModel)
            lifecycleOwner = this@SelectBankWithdrawFragment
            setClickListener(this@SelectBankWithdrawFragment)
        }

        // Loading starts before the observer is attached. LiveData hands its latest value to a new
        // observer, so a result that arrives first is still delivered.
        viewModel.loadBankAccounts()

        binding.list.layoutManager = LinearLayoutManager(binding.list.context)

        binding.list.itemAnimator = null

        binding.list.adapter = accountsAdapter

        // Account results reach onDispatched through ViewObserver. Tying delivery to
        // viewLifecycleOwner stops it once the view, and with it the binding, is gone.
        viewModel.bankAccountItems.observe(viewLifecycleOwner, ViewObserver(this))

        viewModel.plaidAction.observe(viewLifecycleOwner, ChangeObserver(this))

        // Result set by another screen asking to start the Plaid link flow right away
        getResult<Boolean>("shouldStartPlaid")?.let {
            if (it) {
                viewModel.linkBankAccount(this)
            }
            // Removing the key after reading makes the request one-shot; if it stayed in the saved
            // state, linking would start again each time the view is recreated.
            removeResult("shouldStartPlaid")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The handler returns true when it consumed the result; any other result is only
            // logged.
            viewModel.plaidResultHandler.onActivityResult(
                requestCode, resultCode, data
            ) -> {
            }
            else -> {
                logger.debug("LinkedAccountsFragment: Not handled")
            }
        }
    }

    /** The account list (the binding calls it customerList). */
    private val FragmentSelectBankWithdrawBinding.list get() = customerList

    /** Drops a navigation result once it was read. */
    private fun Fragment.removeResult(key: String) {
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
    }

    /**
     * The bank accounts (ViewObserver): the list shows them (the empty-state card when there are
     * none); a lost session or connection leaves the screen, other states are logged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        when (val resource = value as Resource<List<BankAccountItem>>?) {
            is Resource.Success -> {
                // orEmpty treats a missing list as empty, so a success without data shows the
                // empty state. Updating bankAccountItems before submitList keeps tap positions in
                // step with the rows the adapter shows.
                bankAccountItems = resource.data.orEmpty()
                accountsAdapter.submitList(bankAccountItems)
                // The toolbarView card shows only for an empty list: zero accounts gives VISIBLE,
                // three gives GONE.
                binding.toolbarView.root.visibility = if (bankAccountItems.isEmpty()) View.VISIBLE else View.GONE
                binding.footerView.root.visibility = View.GONE
            }
            is Resource.Auth -> navigateToSplash()
            is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation(false)
            null -> {}
            else -> logger.info(UnhandledBankAccountItemsResource(this, resource))
        }
    }

    companion object : LoggerProvider()
}
