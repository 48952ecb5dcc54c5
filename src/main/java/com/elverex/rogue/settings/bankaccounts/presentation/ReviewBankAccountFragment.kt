/*
 * Shows a bank account the user entered, read from navigation arguments, and lets them submit it
 * as a payment method. onCreateView inflates and binds the layout. onViewCreated fills four text
 * views from the argument item and observes the view model's paymentMethodData. addPaymentMethod
 * disables the tapped view and passes the same argument item to the view model. The binding is
 * non-null only between onCreateView and onDestroyView.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.bankaccount.ui.ReviewBankAccountFragmentArgs
import app.callback.ResourceDispatcher
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment
import app.databinding.CardRowBinding

class ReviewBankAccountFragment : BaseFragment() {
    private val navArgs by navArgs<ReviewBankAccountFragmentArgs>()
    private val viewModel: ReviewBankAccountViewModel by viewModels()
    var binding: CardRowBinding? = null

    override fun getAppName(): String = getString(R.string.review)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_review_bank_account, container, false)
        binding = CardRowBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView sets binding before onViewCreated runs, so the non-null assertion holds
        // here.
        with(binding!!) {
            labelView.text = navArgs.addBankAccountItem.nickname
            valueView.text = navArgs.addBankAccountItem.accountType
            footerView.text = navArgs.addBankAccountItem.routingNumber
            titleView.text = navArgs.addBankAccountItem.accountNumber
            actionButton.setOnClickListener(ScreenClickRouter(this@ReviewBankAccountFragment))
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which is
        // also when binding becomes null.
        viewModel.paymentMethodData.observe(
            viewLifecycleOwner,
            ResourceDispatcher(this)
        )
    }

    /** The confirm button: adds the account as a payment method. */
    fun addPaymentMethod(view: View) {
        // Disabled until the answer arrives, so one tap adds one payment method.
        view.isEnabled = false
        viewModel.addPaymentMethod(navArgs.addBankAccountItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed views.
        binding = null
    }

    override fun getScreenName(): String {
        return "cc_bank_account_review"
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
