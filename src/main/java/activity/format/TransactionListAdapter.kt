/*
 * Shows a RecyclerView list that mixes transaction rows, one loading spinner and one empty-list
 * placeholder, all held as ListItem values. DiffCallback compares submitted lists by each item's
 * key. getItemViewType maps each variant to 0, 1 or 2, onCreateViewHolder inflates the matching
 * binding for that number, and onBindViewHolder casts the holder back by variant, so these three
 * mappings must stay in step. Only transaction rows receive data, a click handler and margins.
 */
package activity.format

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBinding3 as ListItemProgressSpinnerBinding
import app.databinding.ProductCardBinding2 as ListItemTransactionBinding
import app.databinding.TitleBinding as ListTransactionEmptyBinding
import mu.KLogging as LoggerProvider
import app.transactions.items.Transaction
import app.ui2.WidgetViewHolder as EmptyListViewHolder
import app.ui2.ItemViewHolder
import app.ui2.ItemViewHolder2 as LoadingViewHolder
import com.elverex.mobile.R

class TransactionListAdapter(private val listener: TransactionClickListener?) :
        ListAdapter<TransactionListAdapter.ListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Builds the adapter with a null listener, which is then handed to every transaction row
     * holder.
     */
    constructor() : this(null)

    /**
     * The when is exhaustive over the sealed class; each number must match a branch in
     * onCreateViewHolder, or creation throws.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is ListItem.TransactionItem -> 0
        is ListItem.Spinner -> 1
        ListItem.EmptyList -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> ItemViewHolder(
                ListItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
        )
        1 -> LoadingViewHolder.BindingItemViewHolder(
                ListItemProgressSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        2 -> EmptyListViewHolder(
                ListTransactionEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw ClassCastException("Unknown viewType $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            // Spinner and placeholder rows have nothing to bind; the cast only asserts the holder
            // type and throws ClassCastException on a mismatch.
            ListItem.Spinner -> (holder as LoadingViewHolder)
            ListItem.EmptyList -> (holder as EmptyListViewHolder)
            is ListItem.TransactionItem -> {
                val transactionHolder = holder as ItemViewHolder
                val transaction = item.transaction
                val size = currentList.size
                transactionHolder.binding.setProduct(TransactionRowState(transaction))
                // True only for the final entry; with five items, only position 4 is selected, and
                // none is if a spinner ends the list.
                transactionHolder.binding.setSelected(position == size - 1)
                // The click goes through the holder's item, when it is non-null, rather than
                // through this adapter's listener field.
                transactionHolder.binding.setClickListener { transactionHolder.item?.onTransactionClick(transaction) }
                transactionHolder.binding.executePendingBindings()
                // Margins are reset on every bind because holders are recycled: top and start get
                // the small margin, bottom and end zero.
                val params = transactionHolder.binding.root.layoutParams as RecyclerView.LayoutParams
                params.topMargin = transactionHolder.smallMarginDp.value
                params.bottomMargin = transactionHolder.zeroMarginDp.value
                params.marginStart = transactionHolder.smallMarginDp.value
                params.marginEnd = transactionHolder.zeroMarginDp.value
                transactionHolder.binding.root.layoutParams = params
            }
        }
    }

    interface TransactionClickListener {
        fun onTransactionClick(transaction: Transaction)
    }

    companion object : LoggerProvider() {
    }

    /**
     * The key decides identity in diffing, so two transactions with the same id count as one item.
     */
    sealed class ListItem(val key: String) {
        class TransactionItem(val transaction: Transaction) : ListItem(transaction.id)

        object Spinner : ListItem("spinner")

        object EmptyList : ListItem("empty_list")
    }

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.key == newItem.key

        /**
         * An EmptyList pair always returns false, so the placeholder is re-bound on each diff;
         * transactions compare with equals.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) =
                when {
                    oldItem is ListItem.Spinner && newItem is ListItem.Spinner -> true
                    oldItem is ListItem.TransactionItem && newItem is ListItem.TransactionItem ->
                        oldItem.transaction == newItem.transaction
                    else -> false
                }
    }
}
