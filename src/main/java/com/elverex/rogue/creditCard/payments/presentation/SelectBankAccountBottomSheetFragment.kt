/*
 * Shows the payment methods from the navigation arguments in a bottom sheet for choosing a bank
 * account. It acts as the click listener for PaymentMethodSelectorAdapter. When an item is picked,
 * onPaymentMethodSelected passes it to FragmentResultHelper.setNavigationResult under the key
 * "bank" and dismisses the sheet. The binding is valid only from onCreateView until onDestroyView
 * clears it.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creditcard.payment.PaymentMethodSelectorAdapter
import app.creditcard.payment.SelectBankAccountArgs
import app.databinding.CurrencySelectorBinding
import app.di.BottomSheetFragment
import app.support2.FragmentResultHelper
import app.creditcard.setNavigationResult
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem

class SelectBankAccountBottomSheetFragment : BottomSheetFragment(),
    PaymentMethodSelectorAdapter.OnPaymentMethodClickListener {

    /**
     * Despite its name, this holds the navigation arguments, not a ViewModel; onViewCreated reads
     * paymentMethods from it.
     */
    val viewModel: SelectBankAccountArgs by navArgs()
    var binding: CurrencySelectorBinding? = null

    /**
     * The key "bank" has to match the key the receiving screen reads. Setting the result before
     * dismiss hands the choice back before the sheet closes.
     */
    override fun onPaymentMethodSelected(paymentMethodSelectorItem: PaymentMethodSelectorItem) {
        FragmentResultHelper.setNavigationResult(
            this,
            paymentMethodSelectorItem,
            "bank"
        )
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CurrencySelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toList builds a new List from paymentMethods for the adapter's submitList.
        val model = viewModel.paymentMethods.toList()

        binding!!.apply {
            title.text = getString(R.string.bank_account_cc_title)
            subtitle.text = getString(R.string.bank_account_cc_subtitle)

            tradeInputOptions.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                // This fragment is the adapter's click listener, so a row tap comes back to
                // onPaymentMethodSelected.
                val paymentMethodAdapter =
                    PaymentMethodSelectorAdapter(
                        this@SelectBankAccountBottomSheetFragment
                    )
                paymentMethodAdapter.submitList(model)
                adapter = paymentMethodAdapter
            }
        }
    }
}
