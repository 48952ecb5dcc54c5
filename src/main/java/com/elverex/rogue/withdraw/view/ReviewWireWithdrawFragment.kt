/*
 * Shows the review screen for a domestic or international wire withdrawal to a saved bank account,
 * and sends the request. onViewCreated copies the arguments into ReviewWithdrawViewModel and loads
 * the customer profile. It also fills the two disclaimer cards and the rows for the chosen method
 * type, then registers observers and calls loadPaymentSettings. requestWithdrawal builds the
 * request from the navigation arguments according to the method type and passes it to
 * requestWithdrawalReview, and successObserver watches withdrawResult.
 */
package com.elverex.rogue.withdraw.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.zaltenia.FragmentClickHandler
import app.databinding.FragmentReviewWithdrawBinding
import app.support2.formatCurrencyDefaults
import app.ui.click.ScreenClickRouter
import app.ui.util.SingleEvent
import app.ui.util.maskPrefix
import app.databinding.TitleCardBinding
import com.elverex.rogue.withdraw.model.WithdrawRequest
import androidx.navigation.fragment.findNavController
import app.withdraw.HiltReviewWireFragment
import app.withdraw.ReviewWireWithdrawArgs
import app.withdraw.ReviewWireWithdrawFragmentObserver
import app.withdraw.ReviewWireWithdrawObserver
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.viewmodel.ReviewWithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

class ReviewWireWithdrawFragment : HiltReviewWireFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReviewWithdrawBinding
    val customerViewModel by viewModels<CustomerViewModel>()

    val viewModel by viewModels<ReviewWithdrawViewModel>()

    val args: ReviewWireWithdrawArgs by navArgs()

    override fun getScreenName() = "withdraw_review"

    override fun isAccountDetailsFragment() = true

    override fun getAppName() = getString(R.string.confirm_withdrawal)

    /**
     * Reads the currency and method type from the view model, so the values are those assigned in
     * onViewCreated. The property key stays "crypto" even for wire withdrawals.
     */
    override fun getAnalyticsDefaults() =
        AnalyticsProperties(
            listOf(
                AnalyticsProperty("crypto", viewModel.withdrawCurrency.code.lowercase()),
                AnalyticsProperty("withdrawalType", viewModel.withdrawMethodType.value)
            )
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.withdrawCurrency = args.withdrawCurrency
        viewModel.amount = args.amount
        viewModel.bankAccount = args.bankAccount
        viewModel.withdrawMethodType = args.withdrawMethodType

        customerViewModel.loadCustomerProfile()

        customerViewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences

        customerViewModel.customerName
            .observe(viewLifecycleOwner, ReviewWireWithdrawFragmentObserver(this, 0))

        binding.summaryLayout.text.text = getString(R.string.disclaimer_wire1)
        binding.detailsLayout.text.text = getString(R.string.disclaimer_wire2)
        binding.footerLayout.container.visibility = View.GONE

        // Only DOMESTIC and INTERNATIONAL change the detail rows. Any other method type leaves
        // every row as inflated and does not set limitLabel.
        when (args.withdrawMethodType) {
            WithdrawMethodType.DOMESTIC -> {
                setDomesticWireAmounts()
            }
            WithdrawMethodType.INTERNATIONAL -> {
                setInternationalWireAmounts()
            }
            else -> { }
        }

        // The total is always formatted with 2 as the scale argument, where the crypto screen
        // passes the amount's own scale. An amount of "1500" is therefore shown with two decimals.
        binding.totalLabel.text =
            BigDecimal(args.amount)
                .formatCurrencyDefaults(2, currency = args.withdrawCurrency)

        viewModel.feeAmount.observe(
            viewLifecycleOwner,
            ReviewWireWithdrawObserver(this, 1)
        )

        viewModel.interestAccounts.observe(
            viewLifecycleOwner,
            ReviewWireWithdrawFragmentObserver(this, 1)
        )

        viewModel.loadPaymentSettings()
        binding.iconView.setOnClickListener(FragmentClickHandler(this))
        binding.submitButton.binding.button.setOnClickListener(
            ScreenClickRouter(this)
        )
        viewModel.withdrawResult.observe(
            viewLifecycleOwner,
            successObserver
        )
    }

    /**
     * Hides the method, reference, balance and interest rows. amountLabel shows the institution
     * name and the masked account number, joined through the add_space_between_texts template.
     */
    private fun setDomesticWireAmounts() {
        binding.methodLabel.visibility = View.GONE
        binding.referenceLabel.visibility = View.GONE
        binding.balanceLabel.visibility = View.GONE
        binding.interestLabel.visibility = View.GONE

        binding.amountLabel.text = getString(
            R.string.add_space_between_texts,
            args.bankAccount.institutionName,
            maskPrefix(args.bankAccount.accountNumber)
        )

        binding.limitLabel.text = getString(R.string.us_wire)
    }

    /**
     * Hides the amount and fee rows. methodLabel is reused for the SWIFT code and balanceLabel for
     * the account number, which is shown unmasked here.
     */
    private fun setInternationalWireAmounts() {
        binding.amountLabel.visibility = View.GONE
        binding.feeLabel.visibility = View.GONE

        binding.methodLabel.text = args.bankAccount.swiftCode
        binding.balanceLabel.text = args.bankAccount.accountNumber

        binding.limitLabel.text = getString(R.string.international_wire)
    }

    val successObserver: Observer<Any?> =
        ReviewWireWithdrawObserver(this,
            0
        )

    /** A summary card's text and frame (the binding calls them titleView and root). */
    private val TitleCardBinding.text get() = titleView
    private val TitleCardBinding.container get() = root

    /**
     * The submit button asks for the wire withdrawal to the bank (the e-mail code follows):
     * domestic by account id, international with IBAN and SWIFT.
     */
    fun requestWithdrawal() {
        // Reads everything from the arguments rather than from the view model fields set in
        // onViewCreated. The international branch sends accountNumber and swiftCode. Every other
        // type, including DOMESTIC, sends only the bank's id as externalAccountId.
        val bank = args.bankAccount
        viewModel.withdrawRequest = if (args.withdrawMethodType == WithdrawMethodType.INTERNATIONAL) {
            WithdrawRequest(amount = args.amount, accountNumber = bank.accountNumber, swiftCode = bank.swiftCode, type = args.withdrawMethodType.value)
        } else {
            WithdrawRequest(amount = args.amount, externalAccountId = bank.id, type = args.withdrawMethodType.value)
        }
        viewModel.requestWithdrawalReview()
    }
}
