/*
 * Runs the form for withdrawing by international wire: the user enters an account number, its
 * confirmation and a SWIFT code, and the submit button is enabled only when the service reports
 * the code valid, the account number is non-empty and both numbers match. Text listeners write
 * each field's state into the view model's LiveData. Observers registered on that LiveData call
 * back into the fragment, which recomputes the button. A well-formed code starts an asynchronous
 * service check and sets swiftPending. Submitting builds bank details from the fields and the
 * checked bank name, then moves on to the amount screen.
 */
package com.elverex.rogue.withdraw.view

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import callbacks.SwiftNumberValidationCallback
import app.ui.click.ScreenClickRouter
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse
import com.elverex.rogue.withdraw.viewmodel.AddBankDetailInternationalWireWithdrawViewModel
import app.databinding.SignUpFormBinding
import util.setTextChangedListener as setOnTextChanged
import androidx.navigation.fragment.findNavController
import com.elverex.rogue.common.model.BankAccountData
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import app.withdraw.NavigateToCryptoWithdrawAmountCopy
import app.observers.ViewObserver
import usecase.ValidateSwiftNumberUseCase
import app.support2.ViewUtils2
import app.withdraw.AddBankDetailInternationalWireWithdrawFragmentArgs
import app.withdraw.AddBankDetailInternationalWireWithdrawFragmentBase
import app.withdraw.AddBankDetailWireObserver
import java.util.Locale
import java.util.regex.Pattern

class AddBankDetailInternationalWireWithdrawFragment :
    AddBankDetailInternationalWireWithdrawFragmentBase(),
    app.state.DispatchingObserver.Target {

    lateinit var binding: SignUpFormBinding
    val customerViewModel: CustomerViewModel by viewModels()
    val viewModel: AddBankDetailInternationalWireWithdrawViewModel by viewModels()

    /**
     * Supplies withdrawCurrency at view creation and nvhSafeBalance, which is passed through
     * unchanged on submit.
     */
    private val args: AddBankDetailInternationalWireWithdrawFragmentArgs by navArgs()

    /** True while the current SWIFT code is well formed and its service check was requested. */
    private var swiftPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignUpFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A null value counts as not valid, so the button stays disabled until all three results
     * exist. For example, before any SWIFT entry the data is null.
     */
    fun updateSubmitButtonState() {
        binding.submitButton.setButtonStatus(
            viewModel.swiftNumberValidation.value?.data?.valid == true
                    && viewModel.accountNumberValid.value == true
                    && viewModel.accountNumbersMatch.value == true
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to run before getAppName, the analytics defaults or continueToAmount read
        // withdrawCurrency.
        viewModel.withdrawCurrency = args.withdrawCurrency
        customerViewModel.loadCustomerProfile()
        customerViewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
        customerViewModel.customerName.observe(viewLifecycleOwner, AddBankDetailWireObserver(this, 0))

        binding.errorText.movementMethod = LinkMovementMethod.getInstance()
        val context = requireContext()
        binding.errorText.text = ViewUtils2.getFormattedHtml(
            context,
            com.elverex.mobile.R.string.international_wire_withdraw_msg
        )

        viewModel.swiftNumberValidation.observe(viewLifecycleOwner, AddBankDetailWireObserver(this, 1))

        viewModel.accountNumberValid.observe(viewLifecycleOwner, AddBankDetailWireObserver(this,2))

        viewModel.accountNumbersMatch.observe(viewLifecycleOwner, ViewObserver(this))

        binding.accountNumberEt.setOnTextChanged { s ->
            val accountNumber = s.trim()
            val confirmIban = binding.confirmAccountNumberEt.text.toString().trim()
            // Only whitespace trims to empty, so "   " counts as an invalid account number.
            viewModel.mutableAccountNumberValid.postValue(accountNumber.isNotEmpty())
            // Skips the comparison while the confirmation is blank, so typing the first field does
            // not report a mismatch before a confirmation exists.
            if (confirmIban.isNotEmpty()) {
                viewModel.compareAccountNumbers(accountNumber, confirmIban)
            }
        }

        binding.swiftNumberEt.setOnTextChanged { s ->
            val swiftNumber = s.trim()
            // SWIFT/BIC: 6 letters of bank and country, 2 of location, optional 3 of branch
            val pattern = Pattern.compile("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$")
            if (pattern.matcher(swiftNumber).matches()) {
                swiftPending = true
                // Replaces the previous result before the request starts, so an earlier valid code
                // is not read as the result for this one.
                viewModel.mutableSwiftNumberValidation.value = Resource.Loading()
                viewModel.validateSwiftNumberUseCase.invoke(
                    ValidateSwiftNumberUseCase.Params(swiftNumber),
                    viewModel.viewModelScope,
                    SwiftNumberValidationCallback(viewModel)
                )
            } else {
                swiftPending = false
                // Malformed input never reaches the service. An invalid result with an empty bank
                // name is stored straight away.
                viewModel.mutableSwiftNumberValidation.value =
                    Resource.Success(SwiftNumberValidationResponse(false, ""))
            }
        }

        // Compares on every keystroke, including when the confirmation is empty.
        binding.confirmAccountNumberEt.setOnTextChanged { s ->
            viewModel.compareAccountNumbers(
                binding.accountNumberEt.text.toString().trim(),
                s.trim()
            )
        }

        binding.submitButton.setOnClickListener(ScreenClickRouter(this))
    }

    override fun getScreenName() = "withdraw_bank_account_info"
    override fun getAppName() = getString(
        com.elverex.mobile.R.string.withdraw_currency_as_usd_title,
        viewModel.withdrawCurrency.code
    )

    /**
     * The ROOT locale keeps the lowercased currency code the same on every device locale, so case
     * mapping follows no language's own rules.
     */
    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(
            listOf(
                AnalyticsProperty("crypto", viewModel.withdrawCurrency.code.lowercase(Locale.ROOT)),
                AnalyticsProperty("withdrawalType", "wire")
            )
        )
    }

    /**
     * The form's fields (the layout's abstract binding is a reused form binding: account_number_et,
     * confirm_account_number_et and swift_number_et under its names).
     */
    private val SignUpFormBinding.accountNumberEt get() = passwordInput
    private val SignUpFormBinding.confirmAccountNumberEt get() = phoneInput
    private val SignUpFormBinding.swiftNumberEt get() = nameInput

    /** Re-checks the form after each field result (AddBankDetailWireObserver). */
    fun validateForm() {
        // A valid result is kept only while a check is pending. Once the code has become
        // malformed, a service reply that arrives late is overwritten as invalid and cannot enable
        // the button.
        if (!swiftPending && viewModel.swiftNumberValidation.value?.data?.valid == true) {
            viewModel.mutableSwiftNumberValidation.value =
                Resource.Success(SwiftNumberValidationResponse(false, ""))
        }
        updateSubmitButtonState()
    }

    /** Whether the two account numbers match (ViewObserver): a mismatch is shown on the confirmation field. */
    override fun onDispatched(value: Any?) {
        // Only an explicit false shows the error, and a null or true value clears it.
        binding.emailLayout.error = if (value == false) getString(com.elverex.mobile.R.string.account_numbers_do_not_match) else null
        updateSubmitButtonState()
    }

    /** The submit button goes on to the amount with the bank's details (IBAN, SWIFT code and bank name). */
    fun continueToAmount() {
        // The SWIFT code is read from the field at submit time, not from the text that was
        // checked.
        val swift = binding.swiftNumberEt.text.toString().trim()
        // The mask is the last four characters of the trimmed number, or the whole number if it is
        // shorter. The institution name is null when no validation data is stored.
        val bank = BankAccountData(
            accountNumber = binding.accountNumberEt.text.toString().trim(),
            mask = binding.accountNumberEt.text.toString().trim().takeLast(4),
            institutionName = viewModel.swiftNumberValidation.value?.data?.bankName,
            itemId = "",
            id = "",
            swiftCode = swift
        )
        // The final argument is forwarded from the navigation arguments as received.
        findNavController().navigate(
            NavigateToCryptoWithdrawAmountCopy(viewModel.withdrawCurrency, WithdrawMethodType.INTERNATIONAL, bank, null, args.nvhSafeBalance)
        )
    }
}
