/*
 * Shows a paged list of transactions for the currency codes in the fragment arguments, loaded
 * through TransactionsViewModel. onCreateView requests page 1 when needed and adds an
 * endless-scroll listener for later pages, and onViewCreated then observes the view model's
 * activitiesData. Tapping a row opens details for the matching loaded item, while clicks on other
 * views only show a toast.
 */
package com.elverex.rogue.transactions.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.ChangeObserver
import app.callback.CallbackAdapter
import app.databinding.RecyclerListBinding
import app.transactions.items.Transaction
import app.support2.NavigationHelper
import androidx.navigation.fragment.findNavController
import app.ui.util.ToastUtils
import app.ui2.EndlessScrollListener
import activity.format.TransactionListAdapter.ListItem
import activity.format.NavigateToTransactionDetailsAction
import activity.format.TransactionListAdapter
import activity.format.ViewComponentFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import kotlinx.coroutines.launch

class TransactionsFragment : ViewComponentFragment(), View.OnClickListener,
    TransactionListAdapter.TransactionClickListener {

    override fun getScreenName(): String =
         "transaction_list"

    override fun getAppName(): String {
        return getString(R.string.transactions)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.transaction_filters -> {
                ToastUtils.showErrorToast(requireActivity(), getString(R.string.coming_soon), 0, null, 2)
            }
            else -> {
                ToastUtils.showErrorToast(requireActivity(), getString(R.string.not_implemented), 0, null, 2)
            }
        }
    }

    val viewModel by viewModels<TransactionsViewModel>()

    val adapter by lazy { TransactionListAdapter(this) }
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var scrollListener: EndlessScrollListener

    lateinit var binding: RecyclerListBinding
    private lateinit var currencyCodes: List<CurrencyEnum>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setClickHandler(this)

        // This is parsed before the load below because loadTransactions passes these codes to the
        // view model. With no arguments or no array, the list is empty.
        currencyCodes = arguments
            ?.getStringArray("currencyCodes")
            ?.mapNotNull { CurrencyEnum.valueOf(it.uppercase()) }.orEmpty()

        // The view model outlives the view, so when the view is recreated and the model already
        // holds a non-empty list, no request is sent and that list is shown again.
        if (viewModel.activitiesData.value?.data.isNullOrEmpty()) {
            loadTransactions()
        }

        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null

        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun loadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // totalPages comes from the last successful response and starts at 1. With
                // totalPages 3, a request for page 4 adds no spinner and sends nothing.
                if (page <= viewModel.totalPages) {
                    // The change is posted so the adapter list is not replaced from inside the
                    // scroll callback, and the spinner is added after the current items.
                    binding.recyclerView.post { adapter.submitList(adapter.currentList + ListItem.Spinner) }
                    loadTransactions(page)
                }
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to the view lifecycle, so it is dropped when the view is destroyed
        // and added again for each new view.
        viewModel.activitiesData.observe(viewLifecycleOwner, ChangeObserver(this))
        super.onViewCreated(view, savedInstanceState)
    }

    // The first page replaces the loaded list, later pages are appended to it.
    @JvmOverloads
    fun loadTransactions(
        page: Int = 1,
        pageSize: Int = 50,
        txnTypes: List<String> = listOf()
    ) {
        // With the defaults, loadTransactions() asks for page 1 with 50 items and no
        // transaction-type filter.
        viewModel.fetchActivities(
            currencyCodes,
            page,
            pageSize,
            txnTypes,
            page == 1
        )
    }

    override fun onTransactionClick(transaction: Transaction) {
        lifecycleScope.launch {
            // The id is matched only against the list the view model already holds, so if the item
            // is not found, no navigation happens.
            val activityInfo = viewModel.getActivityById(transaction.id)

            activityInfo?.let {
                NavigationHelper.navigate(
                    findNavController(),
                    NavigateToTransactionDetailsAction(it)
                )
            }
        }
    }
}
