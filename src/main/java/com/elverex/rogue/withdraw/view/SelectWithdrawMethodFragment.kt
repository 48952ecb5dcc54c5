/*
 * Shows the withdrawal methods for one currency and sends a tap on a method to its next screen.
 * onCreateView passes the currency from the navigation args to the view model and observes three
 * of its live data streams: the method list, the payment settings and the saved crypto addresses.
 * Each success result updates a fragment field and rebuilds the list through setupLayout, so the
 * list always reflects the latest of the three. onResume feeds the settings, and the addresses
 * filtered to this currency, into the view model. onItemClick reads the resulting fields to choose
 * between navigating onward and showing an information dialog.
 */
package com.elverex.rogue.withdraw.view

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.withdraw.model.WithdrawMethod
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import app.withdraw.data.WithdrawAddressRepository
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel
import app.databinding.ListBinding
import app.alert.AlertDialogFragment
import app.ui.util.formatHoldEndTooltip
import app.support2.ViewUtils2.getFormattedHtml
import app.withdraw.HiltSelectWithdrawMethodFragment
import app.withdraw.SelectWithdrawMethodFragmentArgs
import app.withdraw.WithdrawMethodAdapter
import java.io.Serializable
import java.util.Locale

class SelectWithdrawMethodFragment : HiltSelectWithdrawMethodFragment(), WithdrawMethodAdapter.OnMethodClickListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Set in onCreateView. setupLayout reads it, which works because setupLayout is only called
     * from observers bound to viewLifecycleOwner, after this is set.
     */
    lateinit var binding: ListBinding
    val viewModel: SelectWithdrawMethodViewModel by viewModels()
    /**
     * Holds the last successful method list. The adapter is built from it and onItemClick indexes
     * it by adapter position, so both must use the same list.
     */
    private var withdrawMethods: List<WithdrawMethod> = emptyList()
    /**
     * Holds the withdrawal hold end date of a saved address (see the extensions below), not an
     * address, and is empty when no address for the currency has one. A non-blank value makes a
     * tap on the crypto method show the hold tooltip instead of navigating.
     */
    private var cryptoAddress: String = ""
    /**
     * Copied from the latest payment settings. It is only read when the crypto method is tapped
     * with no hold date.
     */
    private var isAllowListEnabled = false
    /**
     * True when at least one saved address exists for the currency. Both the settings observer and
     * the address observer set it, so its value does not depend on which result arrives first.
     */
    private var destinationWalletSelected = false
    private val withdrawData: SelectWithdrawMethodFragmentArgs by navArgs()
    /**
     * Holds the dialog that openModal showed last, so a new one can dismiss it first.
     */
    private var dialog: DialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding.inflate(inflater, container, false)
        viewModel.let { viewModel ->
            viewModel.withdrawCurrency = withdrawData.withdrawCurrency
            viewModel.withdrawMethods.observe(
                viewLifecycleOwner,
                Observer { resource ->
                    if (resource is Resource.Success) {
                        // Null data counts as an empty list, so the screen still builds with no
                        // rows.
                        withdrawMethods = resource.data.orEmpty()
                        setupLayout()
                    }
                }
            )
            viewModel.paymentSettings.observe(
                viewLifecycleOwner,
                Observer { resource ->
                    when (resource) {
                        is Resource.Success -> resource.data?.let { paymentSettings ->
                            isAllowListEnabled = paymentSettings.allowlistingEnabled
                            // Recomputed from whatever filtered addresses the view model already
                            // holds, so a settings result that arrives after the addresses still
                            // leaves the flag correct.
                            destinationWalletSelected = viewModel.cryptoAddresses.value?.data.orEmpty().isNotEmpty()
                            setupLayout()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            )
            viewModel.cryptoAddresses.observe(
                viewLifecycleOwner,
                Observer { resource ->
                    when (resource) {
                        is Resource.Success -> resource.data?.let { cryptoAddresses ->
                            cryptoAddress = ""
                            destinationWalletSelected = cryptoAddresses.isNotEmpty()
                            // Copies the hold end date of an address whose date is non-blank. If
                            // no address has one, cryptoAddress stays empty.
                            cryptoAddresses.forEach { cryptoAddressItem ->
                                if (cryptoAddressItem.approved) {
                                    cryptoAddress = cryptoAddressItem.cryptoAddress
                                    return@forEach
                                }
                            }
                            setupLayout()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the settings are reloaded each time the screen comes back. The
        // mediator forwards each resource unchanged to the observer set up in onCreateView.
        viewModel.paymentSettings.addSource(viewModel.mystiqueRepository.loadPaymentSettings()) { resource ->
            viewModel.paymentSettings.value = resource
        }
        val cryptoAddressRepository = viewModel.withdrawRepository
        // Lowercased with Locale.ROOT so the result does not depend on the device locale. The
        // equals filter below is case-sensitive, so a code "BTC" matches only addresses whose
        // currencyCode is exactly "btc".
        val currencyCode = viewModel.withdrawCurrency.code.lowercase(Locale.ROOT)
        // With no cached addresses, the repository stream is observed. Otherwise the cache is used
        // directly and no stream is subscribed.
        if (cryptoAddressRepository.cachedAddresses.isEmpty()) {
            viewModel.cryptoAddresses.addSource(cryptoAddressRepository.observeAddresses()) { resource ->
                viewModel.cryptoAddresses.value = if (resource is Resource.Success) {
                    Resource.Success(resource.data.orEmpty().filter { it.currencyCode.equals(currencyCode) })
                } else {
                    resource
                }
            }
        } else {
            // Cached addresses are filtered down to the selected currency
            viewModel.cryptoAddresses.postValue(
                Resource.Success(
                    cryptoAddressRepository.cachedAddresses.filter { it.currencyCode.equals(currencyCode) }
                )
            )
        }
    }

    /**
     * Dispatches on the tapped method's title resource. Any non-crypto method navigates, and so
     * does the crypto method while cryptoAddress is blank. For crypto, it opens destination-wallet
     * selection when a saved address exists, the allowlist tooltip when allowlisting is on and
     * there is no hold date, and otherwise the add-address screen. ACH and domestic wire both open
     * bank selection with a different method type, and international wire opens its own
     * bank-detail screen. The crypto method with a hold date shows the hold tooltip. Any other
     * title does nothing.
     */
    @SuppressLint("StringFormatMatches")
    override fun onItemClick(position: Int) {
        if (cryptoAddress.isBlank() || (withdrawMethods[position].title != R.string.crypto_address_title)) {
            when (withdrawMethods[position].title) {
                R.string.crypto_address_title -> {
                    if (destinationWalletSelected) {
                        findNavController().navigate(
                            R.id.navigate_to_selectDestinationWalletFragment,
                            Bundle().apply {
                                // simpleArgument chooses putParcelable or putSerializable from the
                                // currency's static type. The safe balance string is passed on
                                // unchanged to every destination.
                                simpleArgument("withdrawCurrency", withdrawData.withdrawCurrency)
                                putString("nvhSafeBalance", withdrawData.nvhSafeBalance)
                            }
                        )
                    } else if (isAllowListEnabled && cryptoAddress.isEmpty()) {
                        val formattedHtml = getFormattedHtml(
                            requireContext(),
                            R.string.withdrawal_method_crypto_address_tooltip,
                            getString(R.string.enabled),
                            withdrawData.withdrawCurrency
                        )
                        // The third argument turns on link handling in the dialog message built
                        // from the HTML string.
                        openModal(ClickEvent.EnabledAllowlistClickEvent(screen = title), formattedHtml, true)
                    } else {
                        findNavController().navigate(
                            R.id.navigate_to_addNewCryptoAddressFragment,
                            Bundle().apply {
                                simpleArgument("withdrawCurrency", viewModel.withdrawCurrency)
                                putString("nvhSafeBalance", withdrawData.nvhSafeBalance)
                            }
                        )
                    }
                }
                R.string.ach_title -> findNavController().navigate(
                    R.id.navigate_to_selectBankWithdrawFragment,
                    Bundle().apply {
                        simpleArgument("withdrawCurrency", withdrawData.withdrawCurrency)
                        // This is the same destination as domestic wire. Only this method type
                        // tells the next screen which flow it is.
                        simpleArgument("withdrawMethodType", WithdrawMethodType.ACH)
                        putString("nvhSafeBalance", withdrawData.nvhSafeBalance)
                    }
                )
                R.string.domestic_wire_title -> findNavController().navigate(
                    R.id.navigate_to_selectBankWithdrawFragment,
                    Bundle().apply {
                        simpleArgument("withdrawCurrency", withdrawData.withdrawCurrency)
                        simpleArgument("withdrawMethodType", WithdrawMethodType.DOMESTIC)
                        putString("nvhSafeBalance", withdrawData.nvhSafeBalance)
                    }
                )
                R.string.international_wire_title -> findNavController().navigate(
                    R.id.navigate_to_addBankDetailInternationalWireWithdrawFragment,
                    Bundle().apply {
                        simpleArgument("withdrawCurrency", withdrawData.withdrawCurrency)
                        putString("nvhSafeBalance", withdrawData.nvhSafeBalance)
                    }
                )
            }
        } else {
            // Reached only for the crypto method with a non-blank hold date. The tooltip shows the
            // allowlist state and that date, without link handling.
            openModal(
                ClickEvent.EnabledAllowlistClickEvent(screen = title),
                formatHoldEndTooltip(
                    requireContext(),
                    if (isAllowListEnabled) getString(R.string.enabled) else getString(R.string.disabled),
                    cryptoAddress
                )
            )
        }
    }

    // Stores a navigation argument as Parcelable or Serializable, whichever its type supports
    private inline fun <reified T : Any> Bundle.simpleArgument(key: String, value: T) {
        // T is resolved from the argument's compile-time type. A value whose type is neither
        // Parcelable nor Serializable is not written to the bundle.
        if (Parcelable::class.java.isAssignableFrom(T::class.java)) {
            putParcelable(key, value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T::class.java)) {
            putSerializable(key, value as Serializable)
        }
    }

    private fun openModal(clickEvent: ClickEvent, message: CharSequence, linkifyMessage: Boolean = false) {
        // Dismissing the previous dialog first keeps at most one of these dialogs open from this
        // fragment.
        dialog?.dismiss()
        dialog = null
        dialog = AlertDialogFragment(
            clickEvent = clickEvent,
            message = message,
            linkifyMessage = linkifyMessage,
            positiveButtonText = R.string.ok
        )
        dialog?.show(childFragmentManager, "dialog")
    }

    /**
     * Called by each observer. Every time, it rebuilds the adapter from the current fields, hides
     * the header, and points the activity toolbar's title and up button at this screen.
     */
    private fun setupLayout() {
        binding.header.root.visibility = View.GONE
        binding.toolBar.titleText.text = title
        binding.toolBar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The adapter gets this fragment as its click listener, which routes taps to onItemClick.
        binding.list.adapter = WithdrawMethodAdapter(withdrawMethods, this, viewModel.withdrawCurrency)
    }

    override fun getScreenName(): String =
         "withdraw_methods"

    /** The screen's title (the activity toolbar shows it). */
    private val title get() = getAppName()

    /** The withdraw activity's toolbar. */
    private val ListBinding.toolBar get() = (requireActivity() as WithdrawActivity).binding.toolbar

    /** The addresses the repository loaded last. */
    private val WithdrawAddressRepository.cachedAddresses get() = addresses

    /** The currency to withdraw (the args call it currency). */
    private val SelectWithdrawMethodFragmentArgs.withdrawCurrency get() = currency

    /** An address still under its withdrawal hold: the hold tooltip shows its end date. */
    private val WithdrawCryptoAddress.approved get() = !withdrawalHoldEndDate.isNullOrBlank()
    /**
     * Yields the hold end date as text, or an empty string when the date is null.
     */
    private val WithdrawCryptoAddress.cryptoAddress get() = withdrawalHoldEndDate.orEmpty()

    /**
     * Builds the title from the withdraw string, a space and the currency code. The title
     * property, and through it the toolbar and the click events, use this.
     */
    override fun getAppName(): String =
        getString(R.string.withdraw) + " " + withdrawData.withdrawCurrency.code

    val isAnalyticsEnabled: Boolean
        get() = true

    /**
     * Tags analytics from this screen with the currency code, lowercased with Locale.ROOT.
     */
    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(
            listOf(
                AnalyticsProperty("crypto", viewModel.withdrawCurrency.code.lowercase(Locale.ROOT))
            )
        )
    }
}
