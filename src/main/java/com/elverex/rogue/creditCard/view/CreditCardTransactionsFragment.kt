/*
 * Shows the full credit card transaction list with pull to refresh and a scroll listener, and
 * opens the details screen when a row is tapped. onCreateView builds the adapter and starts a
 * load, and onViewCreated observes viewModel.transactions. onDispatched feeds each Resource state
 * into the adapter. A tap bundles the transaction under "transaction" and navigates to the details
 * destination.
 */
package com.elverex.rogue.creditCard.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel
import creditcard.ui.CreditCardTransactionAdapter
import creditcard.ui.CreditCardTransactionsFragmentBase
import creditcard.ui.TransactionsScrollListener
import app.databinding.RecyclerRefreshBinding as FragmentCreditCardTransactionsBinding
import java.io.Serializable
import app.ui.loading.ResourceStateMappingKt
import com.elverex.rogue.common.api.Resource
import app.state.DispatchingObserver
import app.ui2.EndlessScrollListener

class CreditCardTransactionsFragment : CreditCardTransactionsFragmentBase(),
    CreditCardTransactionAdapter.TransactionClickListener, DispatchingObserver.Target {
    val viewModel by viewModels<CreditCardTransactionsViewModel>()
    private lateinit var binding: FragmentCreditCardTransactionsBinding
    lateinit var transactionsAdapter: CreditCardTransactionAdapter
    private lateinit var scrollListener: EndlessScrollListener

    override fun getAppName(): String =
        getString(R.string.credit_card_transaction_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditCardTransactionsBinding.inflate(inflater, container, false)
        // Pull to refresh reloads through the view model. The spinner is stopped in onDispatched,
        // not here.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadTransactions() }

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager

        // The scroll listener gets the same layout manager as the list, so it reads positions from
        // the list it is watching.
        scrollListener = TransactionsScrollListener(this, linearLayoutManager)
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The adapter and the load are redone on every view creation. The view model keeps its
        // data, and the new observer receives the latest value.
        transactionsAdapter = CreditCardTransactionAdapter(this)

        binding.recyclerView.adapter = transactionsAdapter
        viewModel.loadTransactions()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.transactions.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun onTransactionClick(transaction: CreditCardTransaction) {
        val navController = findNavController()
        val navDirections = Bundle()
        // Picks Parcelable first and Serializable second, and throws if the class is neither. The
        // "transaction" key must match what the details screen reads from its arguments.
        if (Parcelable::class.java.isAssignableFrom(CreditCardTransaction::class.java)) {
            navDirections.putParcelable("transaction", transaction)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CreditCardTransaction::class.java)) {
                throw UnsupportedOperationException(
                    CreditCardTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            navDirections.putSerializable("transaction", transaction as Serializable)
        }
        navController.navigate(R.id.navigate_to_creditCardTransactionDetails, navDirections, null, null)
    }

    override fun allowsBackNavigation() = true
    override fun getScreenName() = "cc_transaction_list"

    /** Each state of the transaction list goes to the adapter; a refresh ends with it. */
    override fun onDispatched(value: Any?) {
        // Anything that is not a Resource is ignored. The list's element type is not checked at
        // run time.
        val resource = value as? Resource<List<Any>> ?: return
        // Loading and New keep the spinner turning, and any other state stops it. Every state,
        // including loading, still goes to the adapter below.
        if (resource !is Resource.Loading && resource !is Resource.New) binding.swipeRefresh.isRefreshing = false
        transactionsAdapter.setItems(ResourceStateMappingKt.toComponentState(resource))
    }
}
