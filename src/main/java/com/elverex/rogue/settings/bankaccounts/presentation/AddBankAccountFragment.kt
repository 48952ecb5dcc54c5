/*
 * Collects four account fields into an AddBankAccountItem and opens the review screen with it.
 * Checks run while the user types: RoutingNumberValidator and MatchingAccountsValidator receive
 * each new text, and choosing an account type clears that field's error. onReviewClicked runs
 * every is...Valid check against the current field text and moves on only when all of them pass.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.bankaccount.ui.AddBankAccountFocusListener
import app.bankaccount.ui.AddBankAccountFragmentBase
import app.bankaccount.ui.MatchingAccountsValidator
import app.bankaccount.ui.RoutingNumberValidator
import app.databinding.AddBankAccountBinding
import com.elverex.mobile.R
import com.elverex.rogue.settings.bankaccounts.model.AddBankAccountItem

/**
 * The account to pay the card from: nickname, account type, routing number and the account number
 * entered twice. Review checks every field and opens the review screen with the account.
 */
class AddBankAccountFragment : AddBankAccountFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the checks read it
     * through ?. operators. JvmField exposes it as a plain field.
     */
    @JvmField
    var binding: AddBankAccountBinding? = null
    private val viewModel: AddBankAccountViewModel by viewModels()

    companion object {
        const val INITIAL_STATE = 0
        // A routing number must be exactly this many digits.
        private const val ROUTING_NUMBER_LENGTH = 9
    }

    override fun getAppName(): String = getString(R.string.add_bank_account_title)

    override fun getScreenName(): String = "cc_add_bank_account"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddBankAccountBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being held while the fragment itself
        // lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each validator is a (String) -> Unit built with this fragment. A null Editable reaches
        // it as an empty string.
        val routingValidator: (String) -> Unit = RoutingNumberValidator(this)
        val matchingValidator: (String) -> Unit = MatchingAccountsValidator(this)
        binding!!.run {
            setViewModel(viewModel)
            bankAccountTypeDropdown.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, viewModel.accountTypes)
            )
            bankAccountTypeDropdown.onFocusChangeListener = AddBankAccountFocusListener(this@AddBankAccountFragment)
            // Choosing an item clears the type error at once instead of waiting for the next
            // review.
            bankAccountTypeDropdown.setOnItemClickListener { _, _, _, _ -> bankAccountTypeLayout.error = null }
            routingNumberInput.doAfterTextChanged { routingValidator(it?.toString().orEmpty()) }
            confirmAccountNumberInput.doAfterTextChanged { matchingValidator(it?.toString().orEmpty()) }
            reviewButton.setOnClickListener { onReviewClicked() }
        }
    }

    /** Checking or Savings (one of the dropdown's choices). */
    fun isBankAccountTypeValid(): Boolean =
        binding?.bankAccountTypeDropdown?.text?.toString() in viewModel.accountTypes

    /** Nine digits. */
    fun isRoutingNumberValid(): Boolean {
        val routingNumber = binding?.routingNumberInput?.text?.toString().orEmpty()
        // For example, 123456789 passes, 12345678 fails on length, and 12345678a fails the digit
        // check.
        return routingNumber.length == ROUTING_NUMBER_LENGTH && routingNumber.all { it.isDigit() }
    }

    /** An account number, entered the same way twice. */
    fun isMatchingAccountsValid(): Boolean {
        val accountNumber = binding?.bankAccountNumberInput?.text?.toString().orEmpty()
        val confirmation = binding?.confirmAccountNumberInput?.text?.toString().orEmpty()
        // Nothing is trimmed, so 1234 and 1234 with a trailing space do not match. A blank number
        // fails even when both fields agree.
        return accountNumber.isNotBlank() && accountNumber == confirmation
    }

    /**
     * A nickname made only of spaces counts as missing.
     */
    private fun isNicknameValid(): Boolean = !binding?.nicknameInput?.text.isNullOrBlank()

    /**
     * Shows every field's error at once; with all fields valid the account goes to the review
     * screen.
     */
    fun onReviewClicked() {
        // With no view there is nothing to check, so the click is ignored.
        val binding = binding ?: return
        // Every field's error is set before any return, so all problems show together. A missing
        // or mismatched account number shows on the confirmation field.
        binding.nicknameLayout.error =
            if (isNicknameValid()) null else getString(R.string.add_bank_account_invalid_nickname)
        binding.bankAccountTypeLayout.error =
            if (isBankAccountTypeValid()) null else getString(R.string.add_bank_account_invalid_bank_account_type)
        binding.routingNumberLayout.error =
            if (isRoutingNumberValid()) null else getString(R.string.add_bank_account_invalid_routing_number)
        binding.confirmAccountNumberLayout.error =
            if (isMatchingAccountsValid()) null else getString(R.string.add_bank_account_invalid_matching_bank_accounts)
        if (!isNicknameValid() || !isBankAccountTypeValid() || !isRoutingNumberValid() || !isMatchingAccountsValid()) return
        // Only the nickname is trimmed; the other values go on exactly as entered.
        val item = AddBankAccountItem(
            nickname = binding.nicknameInput.text.toString().trim(),
            accountType = binding.bankAccountTypeDropdown.text.toString(),
            routingNumber = binding.routingNumberInput.text.toString(),
            accountNumber = binding.bankAccountNumberInput.text.toString()
        )
        // The bundle key addBankAccountItem must match the review destination's argument name, or
        // the review screen will not receive the Parcelable item.
        NavHostFragment.findNavController(this)
            .navigate(R.id.navigateToReviewBankAccount, bundleOf("addBankAccountItem" to item))
    }
}
