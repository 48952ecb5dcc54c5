/*
 * Lists saved crypto withdrawal addresses for one currency and passes the chosen address to the
 * amount screen with the CRYPTO method. onViewCreated copies the currency from the navigation
 * arguments into SelectDestinationWalletViewModel. It then fills the address LiveData either from
 * the repository's cached addresses, filtered by currency, or by adding the repository's observed
 * addresses as a source. It also loads payment settings into SelectWithdrawMethodViewModel and
 * watches them in onDispatched only for a lost session or connection. A row tap indexes addresses
 * by position, and addNewAddress opens the add-address screen with the same currency and
 * nvhSafeBalance.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.viewmodel.SelectDestinationWalletViewModel
import com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel
import app.databinding.ButtonListBinding as FragmentSelectDestinationWalletBinding
import androidx.navigation.fragment.findNavController
import app.observers.ViewObserver
import app.screens.ChangeObserver
import stringutil.ResultObserver as CryptoAddressesObserver
import app.withdraw.CryptoAddressAdapter
import app.withdraw.UnhandledPaymentSettingsResourceEvent
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import app.withdraw.HiltSelectDestinationWalletFragment
import app.withdraw.NavigateToCryptoWithdrawAmountAction2
import app.withdraw.SelectDestinationWalletFragmentArgs

class SelectDestinationWalletFragment : HiltSelectDestinationWalletFragment(), app.state.DispatchingObserver.Target {
    private lateinit var binding: FragmentSelectDestinationWalletBinding

    val viewModel by viewModels<SelectDestinationWalletViewModel>()
    private val methodViewModel by viewModels<SelectWithdrawMethodViewModel>()
    val navArgs by navArgs<SelectDestinationWalletFragmentArgs>()

    var addressClickListener = object : CryptoAddressAdapter.OnCryptoAddressClickListener {
        // position indexes addresses, so that list must match the rows in addressAdapter.
        // viewModel.withdrawCurrency must already be set by onViewCreated.
        override fun onItemClick(position: Int) {
            findNavController().navigate(
                NavigateToCryptoWithdrawAmountAction2(
                    viewModel.withdrawCurrency,
                    WithdrawMethodType.CRYPTO,
                    null,
                    addresses[position],
                    navArgs.nvhSafeBalance
                )
            )
        }
    }
    /**
     * Declared after addressClickListener because property initialisers run in declaration order
     * and this one needs the listener.
     */
    var addressAdapter = CryptoAddressAdapter(addressClickListener)

    var addresses: List<WithdrawCryptoAddress> = emptyList()

    fun getToolbarTitle() = getString(R.string.withdraw_title_select_destination_crypto_address)
    override fun getScreenName() = "withdraw_select_wallet"
    fun showsToolbar() = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectDestinationWalletBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the address loading below, which reads withdrawCurrency for filtering.
        viewModel.withdrawCurrency = navArgs.withdrawCurrency

        binding.list.layoutManager = LinearLayoutManager(binding.list.context)

        binding.list.adapter = addressAdapter

        binding.button.setOnClickListener(ScreenClickRouter(this))

        // Address results are handled by ChangeObserver with this fragment; payment settings go
        // through ViewObserver into onDispatched.
        viewModel.withdrawCryptoAddresses.observe(viewLifecycleOwner, ChangeObserver(this))

        methodViewModel.paymentSettings.observe(viewLifecycleOwner, ViewObserver(this))

        // Load the addresses when none are cached, otherwise filter the cached ones by currency
        val walletViewModel = viewModel
        // The cache decides the path. With no cached addresses, the repository's observed
        // addresses are added as a source and the observer gets the lowercased code. With a cache,
        // the cached list is filtered at once.
        if (walletViewModel.withdrawRepository.addresses.isEmpty()) {
            val currency = walletViewModel.withdrawCurrency.code.lowercase()
            walletViewModel.withdrawCryptoAddresses.addSource(
                walletViewModel.withdrawRepository.observeAddresses(),
                CryptoAddressesObserver(walletViewModel, currency)
            )
        } else {
            val currency = walletViewModel.withdrawCurrency.code.lowercase()
            // postValue delivers later on the main thread, so the filtered list appears after this
            // method returns. The filter is case-sensitive against the lowercased code: for
            // currency code BTC, only addresses whose currencyCode is exactly btc stay.
            walletViewModel.withdrawCryptoAddresses.postValue(
                Resource.Success(
                    walletViewModel.withdrawRepository.addresses.filter {
                        it.currencyCode.equals(currency)
                    }
                )
            )
        }

        val paymentViewModel = methodViewModel
        // Payment settings are requested on every view creation. Their result goes through
        // ChangeObserver into paymentSettings and reaches onDispatched via the observer above.
        paymentViewModel.paymentSettings.addSource(
            paymentViewModel.mystiqueRepository.loadPaymentSettings(),
            ChangeObserver(paymentViewModel)
        )
    }

    /**
     * Reads the view model's currency, which is set in onViewCreated, and always reports the
     * CRYPTO withdrawal type.
     */
    override fun getAnalyticsDefaults() = AnalyticsProperties(
        listOf(
            AnalyticsProperty(
                "crypto",
                viewModel.withdrawCurrency.code.lowercase()
            ),
            AnalyticsProperty(
                "withdrawalType",
                WithdrawMethodType.CRYPTO.value
            )
        )
    )

    /** The button adds a new address for the currency. */
    fun addNewAddress() {
        findNavController().navigate(
            R.id.navigate_to_addNewCryptoAddressFragment,
            Bundle().apply {
                // Passes on this screen's currency and nvhSafeBalance under their argument names.
                putSerializable("withdrawCurrency", navArgs.withdrawCurrency)
                putString("nvhSafeBalance", navArgs.nvhSafeBalance)
            }
        )
    }

    /** Payment settings (ViewObserver): only a lost session or connection needs handling here. */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // Success and null need no action here; other states are logged as
        // UnhandledPaymentSettingsResourceEvent.
        when (val resource = value as Resource<RetrievePaymentSettingsResponse>?) {
            is Resource.Auth -> navigateToSplash()
            is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation(false)
            is Resource.Success, null -> {}
            else -> logger.info(UnhandledPaymentSettingsResourceEvent(this, resource))
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
