/*
 * Shows the detail rows of one credit card transaction passed in through navigation arguments.
 * onViewCreated gives the transaction to the view model's transactionInput and observes its
 * details LiveData. Each value reaches onDispatched, which replaces the adapter's rows. The layout
 * is bound to the view model, with the view lifecycle as its owner.
 */
package com.elverex.rogue.creditCard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionDetailsViewModel
import creditcard.ui.CreditCardTransactionDetailsFragmentBase
import creditcard.ui.CreditCardTransactionDetailsFragmentArgs
import app.databinding.CreditCardTransactionsBinding as FragmentCreditCardTransactionDetailsBinding
import com.elverex.rogue.common.model.TransactionDetailItem
import app.state.DispatchingObserver
import app.transactions2.TransactionDetailAdapter

class CreditCardTransactionDetailsFragment : CreditCardTransactionDetailsFragmentBase(), DispatchingObserver.Target {

    private val viewModel by viewModels<CreditCardTransactionDetailsViewModel>()

    private lateinit var binding: FragmentCreditCardTransactionDetailsBinding

    private lateinit var detailsAdapter: TransactionDetailAdapter

    private val navArgs by navArgs<CreditCardTransactionDetailsFragmentArgs>()

    override fun getAppName(): String =
        getString(R.string.credit_card_transaction_details_title)

    val isBottomNavVisible = false

    override fun allowsBackNavigation() = true
    override fun getScreenName() = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreditCardTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made on each view creation, and the old one goes away with the old
        // view.
        detailsAdapter = TransactionDetailAdapter()
        binding.transactionsList.adapter = detailsAdapter
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The transaction arrives as the "transaction" argument, which both list screens put into
        // the bundle.
        viewModel.transactionInput.value = navArgs.transaction
        viewModel.details.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    /** The detail rows of the transaction. */
    override fun onDispatched(value: Any?) {
        // Replaces every row and redraws the whole list. The value is assumed to be a List of
        // TransactionDetailItem.
        detailsAdapter.items.clear()
        detailsAdapter.items.addAll(value as List<TransactionDetailItem>)
        detailsAdapter.notifyDataSetChanged()
    }
}
