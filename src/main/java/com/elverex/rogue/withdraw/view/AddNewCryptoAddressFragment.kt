/*
 * Collects a crypto withdrawal address, has the view model check it with the server, and moves on
 * to the amount screen once the address is accepted. Typing updates the view model's isValid flag,
 * which the fragment observes to set the submit button's status. verifyAddress starts the button's
 * loading state and sends the trimmed text to the view model, whose addressResult feeds
 * ResourceObserver. ResourceObserver then either navigates onward or shows an error on the field.
 * The navigation arguments supply the currency for analytics and the view model, plus a balance
 * passed on to the next screen.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.databinding.InputBinding
import app.support2.FragmentResultHelper
import app.ui.click.ScreenClickRouter
import app.ui.util.EventObserver
import util.setDoneActionListener as setEditorActionListener
import util.setTextChangedListener
import app.ui.util.toggleKeyboard
import app.ui.util.hideKeyboard
import app.withdraw.AddNewCryptoAddressFragmentArgs
import app.withdraw.AddNewCryptoAddressFragmentBase
import app.withdraw.NavigateToCryptoWithdrawAmount
import app.withdraw2.ValidationState
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.viewmodel.AddNewCryptoAddressViewModel

class AddNewCryptoAddressFragment : AddNewCryptoAddressFragmentBase() {

    lateinit var binding: InputBinding

    private val viewModel by viewModels<AddNewCryptoAddressViewModel>()

    private val navArgs by navArgs<AddNewCryptoAddressFragmentArgs>()

    override fun getScreenName(): String =
         "withdraw_new_crypto_address"

    override fun getAppName(): String =
        getString(R.string.add_new_address)

    /**
     * The currency code is lowercased, so a code of "BTC" is reported as "btc"; the withdrawal
     * type comes from the CRYPTO entry's value.
     */
    override fun getAnalyticsDefaults(): AnalyticsProperties =
        AnalyticsProperties(
            listOf(
                AnalyticsProperty("crypto", navArgs.withdrawCurrency.code.lowercase()),
                AnalyticsProperty("withdrawalType", WithdrawMethodType.CRYPTO.value)
            )
        )

    val hasBackButton: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the framework; tying data binding to
        // viewLifecycleOwner stops its updates when the view is destroyed, even if the fragment
        // lives on.
        binding = InputBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // view is nullable here, so the keyboard call is skipped when there is no view.
        view?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Focus moves to the submit button each time the screen resumes.
        binding.submitButton.requestFocus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes this observer together with the view.
        viewModel.isValid.observe(viewLifecycleOwner, Observer {
            binding.submitButton.setButtonStatus(it)
        })
        viewModel.addressResult.observe(viewLifecycleOwner, resourceObserver)
        // The currency must be set before any verification, because the success branch reads it
        // back from the view model when navigating.
        viewModel.withdrawCurrency = navArgs.withdrawCurrency
        binding.inputField.apply {
            requestFocus()
            toggleKeyboard()
            setTextChangedListener(AddressTextObserver())
            setEditorActionListener(EditorActionHandler())
        }
        binding.submitButton.apply {
            // The button starts with status false; later changes to isValid update it.
            setButtonStatus(false)
            setOnClickListener(ScreenClickRouter(this@AddNewCryptoAddressFragment))
        }
    }

    /**
     * Built when the fragment is constructed, but binding is touched only when a result arrives,
     * after onCreateView has set it.
     */
    private val resourceObserver = EventObserver(ResourceObserver())

    private inner class ResourceObserver : (Resource<ValidationState>) -> Unit {

        override fun invoke(resourceState: Resource<ValidationState>) {

            // Any finished request ends the button's loading state
            if (resourceState !is Resource.Loading) {
                binding.submitButton.stopLoading()
            }

            when (resourceState) {
                is Resource.Success -> {
                    // A VALID result navigates with the view model's stored address and null for
                    // the third argument; INVALID puts an error on the field; any other state does
                    // nothing.
                    when (resourceState.data) {
                        ValidationState.VALID ->
                            findNavController().navigate(
                                NavigateToCryptoWithdrawAmount(
                                    viewModel.withdrawCurrency,
                                    WithdrawMethodType.CRYPTO,
                                    null,
                                    WithdrawCryptoAddress(viewModel.cryptoAddress),
                                    navArgs.nvhSafeBalance
                                )
                            )
                        ValidationState.INVALID ->

                            binding.inputField.setError(
                                getString(R.string.type_valid_crypto_address)
                            )
                        else -> {
                        }
                    }
                }
                is Resource.Auth -> {
                    // An authentication failure sends the user to the splash screen.
                    navigateToSplash()
                }
                is Resource.NetworkConnectionError -> {
                    handleApiNetworkConnectionErrorNavigation()
                }
                is Resource.Error -> {

                    // Any other error shows the same message as an invalid address.
                    binding.inputField.setError(
                        getString(R.string.type_valid_crypto_address)
                    )
                }
                else -> {
                }
            }
        }
    }

    /** The button (or the keyboard's done) checks the typed address with the server. */
    fun verifyAddress() {
        binding.submitButton.startLoading()
        // Trimming means "  abc " is sent as "abc".
        viewModel.verifyAddress(binding.inputField.text.toString().trim())
    }

    private inner class AddressTextObserver : (String) -> Unit {

        override fun invoke(cryptoAddress: String) {
            // Only emptiness is checked, without trimming, so a field holding only spaces still
            // gives the button status true.
            viewModel.isValid.value = cryptoAddress.isNotEmpty()
        }
    }

    private inner class EditorActionHandler : () -> Unit {

        override fun invoke() {
            // The keyboard's done action goes through performClick, so it takes the same path as a
            // tap on the button.
            binding.submitButton.performClick()
        }
    }
}
