/*
 * Collects a US dollar ACH deposit amount and, once the amount passes the limits, opens the review
 * screen with the chosen bank account and that amount. The view model's amountResult mediator is
 * fed from loadPaymentSettings through PaymentSettingsObserver and observed through
 * DispatchingObserver, which hands each value to onDispatched. The field's text, IME and click
 * handlers receive this fragment, and confirmAmount checks the remaining limits held in
 * amountResult before navigating.
 */
package com.elverex.rogue.deposit.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.deposit.ui.AmountInputHandler
import app.deposit.ui.ErrorClearingWatcher
import app.deposit.ui.HiltInputAmountFragment
import app.deposit.ui.InputAmountClickListener
import app.deposit.ui.InputAmountEnabledCheck
import app.deposit.ui.InputAmountFragmentArgs
import app.state.DispatchingObserver
import app.support2.FragmentResultHelper
import app.support2.formatLocalCurrency
import app.ui.util.doOnTextChanged as setAmountInputHandler
import app.ui.util.setOnImeAction as setEnabledCheck
import app.ui.util.setPrecisionFilter
import app.session.InputAmountUiData
import com.elverex.rogue.common.api.Resource
import app.ui.util.toggleKeyboard
import com.elverex.mobile.R
import app.databinding.FormInputBinding2
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.viewmodel.InputAmountViewModel
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import deposit.viewmodel.observers.PaymentSettingsObserver
import java.io.Serializable
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class InputAmountFragment : HiltInputAmountFragment(), DispatchingObserver.Target {

    lateinit var binding: FormInputBinding2

    val viewModel: InputAmountViewModel by viewModels()

    val args by navArgs<InputAmountFragmentArgs>()

    @JvmField
    var amount = DEFAULT_VALUE.toDouble()

    override fun getAppName(): String =
        getString(R.string.purchase_crypto_currency, getString(R.string.via_ach_title))

    override fun getAnalyticsDefaults(): AnalyticsProperties =
        AnalyticsProperties(
            listOf(AnalyticsProperty("depositType", WithdrawMethodType.ACH.value))
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormInputBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // onViewCreated opens the keyboard on the field, so it is hidden again whenever the
        // fragment pauses.
        with(FragmentResultHelper) { hideKeyboardInFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The formatter keeps the device locale but is set to USD, so 20 prints as "$20.00" in
            // the US locale. The first character decides whether the dollar sign sits before the
            // field or, for locales that write the symbol after the number, after it.
            val formatter = NumberFormat.getCurrencyInstance()
            formatter.currency = Currency.getInstance(Locale.US)
            val minDepositAmount = formatter
                .format(20)
            if (minDepositAmount[0] == '$') {
                inputLayout.prefixText = getString(R.string.dollar_symbol_us)
                inputLayout.suffixText = null
            } else {
                inputLayout.prefixText = null
                inputLayout.suffixText = getString(R.string.dollar_symbol_intl)
            }
            errorText.text = getString(R.string.ach_deposit_minimum, minDepositAmount)
            inputField.apply {
                requestFocus()
                toggleKeyboard()
                // usdEditTextPrecision must be non-null here; the !! throws otherwise.
                setPrecisionFilter(CurrencyEnum.USD.usdEditTextPrecision!!)
                addTextChangedListener(ErrorClearingWatcher(this@InputAmountFragment.binding))
                setAmountInputHandler(AmountInputHandler(this, this@InputAmountFragment))
                setEnabledCheck(
                    InputAmountEnabledCheck(this@InputAmountFragment.binding, this@InputAmountFragment)
                )
            }
            submitButton.setOnClickListener(InputAmountClickListener(this@InputAmountFragment, 0))
        }
        // Observing makes the mediator active, and only an active mediator passes on what its
        // payment-settings source emits.
        viewModel.amountResult.observe(viewLifecycleOwner, DispatchingObserver(this@InputAmountFragment))
        viewModel.let { model ->
            model.amountResult.addSource(
                model.repository.loadPaymentSettings(),
                PaymentSettingsObserver(model, amount)
            )
        }
    }

    /**
     * The amount travels as Double.toString, so 25.5 becomes "25.5" and 100 becomes "100.0". The
     * bank account goes under "bankAccount", as a Parcelable if possible and otherwise as a
     * Serializable; a class that is neither throws.
     */
    fun navigateToReview() {
        val controller = NavHostFragment.findNavController(this)
        val bankAccount = args.bankAccount
        val amountText = amount.toString()
        // Arguments for the review deposit screen
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BankAccountItem.BankAccount::class.java)) {
            bundle.putParcelable("bankAccount", bankAccount as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(BankAccountItem.BankAccount::class.java)) {
                throw UnsupportedOperationException(
                    BankAccountItem.BankAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("bankAccount", bankAccount as Serializable)
        }
        bundle.putString("amount", amountText)
        controller.navigate(R.id.navigate_to_reviewDepositFragment, bundle, null, null)
    }

    override fun getScreenName(): String =
        "deposit_amount_entry"

    /**
     * The payment-settings limits and each typed amount arrive here (PaymentSettingsObserver,
     * AmountInputHandler): the button is enabled from the minimum deposit on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // For example, an amount of 19.99 leaves the button disabled and 20.0 enables it; states
        // other than Success, Auth and network error leave it unchanged.
        when (val resource = value as Resource<InputAmountUiData>) {
            is Resource.Success -> resource.data?.let {
                binding.submitButton.isEnabled = it.userInputAmount >= MINIMUM_DEPOSIT
            }
            is Resource.Auth -> navigateToSplash()
            is Resource.NetworkConnectionError -> handleApiNetworkConnectionErrorNavigation()
            else -> Unit
        }
    }

    /**
     * Goes on to the review when the amount is within what is left of the ACH limits (amount and
     * number of deposits); otherwise the field says so, naming the day's limit when the amount is over it.
     */
    fun confirmAmount() {
        // Without loaded limits the tap does nothing. The minimum and deposit-count check runs
        // before the amount check; with remainingAmount 500, an amount of 600 shows the maximum
        // message for 500, formatted by formatLocalCurrency(0), while 15 shows not available.
        val limits = viewModel.amountResult.value?.data ?: return
        if (amount < MINIMUM_DEPOSIT || limits.remainingNumberOfDeposits <= 0) {
            binding.inputLayout.error = getString(R.string.ach_description_deposit_not_available)
        } else if (amount > limits.remainingAmount) {
            binding.inputLayout.error = getString(R.string.ach_description_maximum, BigDecimal.valueOf(limits.remainingAmount).formatLocalCurrency(0))
        } else {
            navigateToReview()
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0

        /**
         * The minimum shown in onViewCreated is formatted from a literal 20, so that literal and
         * this constant must change together.
         */
        private const val MINIMUM_DEPOSIT = 20.0
    }
}
