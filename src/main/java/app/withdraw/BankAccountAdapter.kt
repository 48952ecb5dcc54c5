/*
 * Lists bank accounts and header entries in a ListAdapter, diffing submitted lists by item id
 * first and then by equality. Both view types inflate the same one-line layout. Only account rows
 * (type 1) get a label, icons and a click handler, while header rows (type 0) are left unbound. A
 * tap reports the holder's current adapter position to the BankAccountSelectListener given at
 * construction, which every holder keeps a reference to.
 */
package app.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOneLineBinding
import app.ui.util.maskPrefix
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountItem
import app.zaltenia.FragmentClickHandler

class BankAccountAdapter(private var listener: BankAccountSelectListener) :
    ListAdapter<BankAccountItem, BankAccountAdapter.BankAccountViewHolder>(DIFF_CALLBACK) {

    /**
     * The when has no else branch, so these two subtypes must cover every BankAccountItem.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BankAccountItem.BankAccountHeader -> BankAccountViewHolder.VIEW_TYPE
        is BankAccountItem.BankAccount -> 1
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val account = getItem(position) as BankAccountItem.BankAccount
                holder.binding.apply {
                    // Joins the institution name and the maskPrefix result for the account's mask
                    // with one space.
                    label = "${account.institutionName} ${maskPrefix(account.mask)}"
                    valueTwo = R.drawable.ic_chevron_right_24dp
                    valueOne = R.attr.backgroundPrimary
                    // adapterPosition is read at click time, not bind time, so it reflects moves
                    // made after binding; it can be RecyclerView.NO_POSITION (-1) while the item
                    // is being removed.
                    clickListener = android.view.View.OnClickListener { holder.selectBankListener.onBankSelected(holder.adapterPosition) }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BankAccountViewHolder {
        // viewType is ignored here, so headers and accounts share the same layout.
        val binding = ListItemOneLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankAccountViewHolder(binding, listener)
    }

    class BankAccountViewHolder(
        val binding: ListItemOneLineBinding,
        var selectBankListener: BankAccountSelectListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    interface BankAccountSelectListener {
        fun onBankSelected(position: Int)
    }

    companion object {
        private val DIFF_CALLBACK = BankAccountDiffCallback()
    }

    class BankAccountDiffCallback : DiffUtil.ItemCallback<BankAccountItem>() {
        override fun areContentsTheSame(
            oldItem: BankAccountItem,
            newItem: BankAccountItem
        ): Boolean = oldItem == newItem

        /**
         * Matching on getListItemId lets an account whose fields changed be updated in place;
         * areContentsTheSame then compares with equals.
         */
        override fun areItemsTheSame(
            oldItem: BankAccountItem,
            newItem: BankAccountItem
        ): Boolean = oldItem.getListItemId() == newItem.getListItemId()
    }
}
