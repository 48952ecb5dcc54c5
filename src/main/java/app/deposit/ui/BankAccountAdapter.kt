/*
 * Feeds a RecyclerView with bank account rows and their section headers, and diffs list updates
 * through DIFF_CALLBACK. getItemViewType maps each item to a view type. onCreateViewHolder
 * inflates the same one-line layout for every type, and onBindViewHolder fills in only account
 * rows. The listener given to the adapter is handed to every holder, so a row can report its
 * position back.
 */
package app.deposit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOneLineBinding
import app.ui.click2.ClickDispatcher
import app.ui.util.maskPrefix
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountItem

class BankAccountAdapter(private var listener: BankSelectListener) :
    ListAdapter<BankAccountItem, BankAccountAdapter.BankAccountViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // This when has no else branch, so it compiles only because these two cases cover every
        // BankAccountItem; a new subtype must be mapped here.
        return when (item) {
            is BankAccountItem.BankAccountHeader -> 0
            is BankAccountItem.BankAccount -> 1
        }
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        // Header rows (type 0) get no data bound here.
        when (holder.itemViewType) {
            1 -> {
                // The cast holds because getItemViewType returns 1 only for BankAccount.
                val item = getItem(position) as BankAccountItem.BankAccount
                holder.binding.apply {
                    label = "${item.institutionName} ${maskPrefix(item.mask)}"
                    valueTwo = R.drawable.ic_chevron_right_24dp
                    valueOne = R.attr.backgroundPrimary
                    clickListener = ClickDispatcher(holder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        // The result is the row binding, not a context; attachToParent is false because
        // RecyclerView attaches the view itself.
        val applicationContext = parent.run {
            ListItemOneLineBinding.inflate(LayoutInflater.from(context), this, false)
        }
        return BankAccountViewHolder(
            applicationContext,
            this.listener
        )
    }

    class BankAccountViewHolder(
        val binding: ListItemOneLineBinding,
        val listener: BankSelectListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }
    }

    interface BankSelectListener {
        fun onBankSelected(position: Int)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankAccountItem>() {

            override fun areItemsTheSame(
                oldItem: BankAccountItem,
                newItem: BankAccountItem
            ): Boolean {
                // Rows match by list id, and equals below then decides whether a matched row needs
                // rebinding.
                return oldItem.getListItemId() == newItem.getListItemId()
            }

            override fun areContentsTheSame(
                oldItem: BankAccountItem,
                newItem: BankAccountItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
