/*
 * Shows bank accounts in a RecyclerView, with status section headers mixed in among the account
 * rows. getItemViewType maps each item subtype to a view-type constant. onCreateViewHolder turns
 * that constant into a TitleViewHolder or an ActionBankAccountViewHolder. onBindViewHolder then
 * casts the item at the same position back to the matching subtype. Lists arrive through
 * ListAdapter, so DIFF_CALLBACK decides which rows are kept, moved or rebound.
 */
package app.bankaccount.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ClickDispatcher
import app.databinding.FabActionBinding
import app.ui2.TitleViewHolder
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.BankAccountStatus

internal class BankAccountListAdapter(val listener: PlaidFlowListener) :
    ListAdapter<BankAccountItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    lateinit var selectedBankAccount: BankAccountItem.BankAccount

    /**
     * The when has no else branch, so the compiler requires these two subtypes to cover every
     * BankAccountItem; a new subtype needs its own view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BankAccountItem.BankAccountHeader -> VIEW_TYPE_HEADER_ITEM
        is BankAccountItem.BankAccount -> VIEW_TYPE_BANK_ACCOUNT
    }

    /**
     * Any view type other than the two constants throws. The constants come only from
     * getItemViewType, so the two methods must stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER_ITEM -> TitleViewHolder.create(parent)
            VIEW_TYPE_BANK_ACCOUNT -> {
                val binding = FabActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BankAccountViewHolder.ActionBankAccountViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankAccountViewHolder -> {
                // The cast relies on getItemViewType having given this position the bank-account
                // view type; a mismatch would throw ClassCastException.
                val account = getItem(position) as BankAccountItem.BankAccount
                // A new ClickDispatcher is built on every bind from this adapter and the bound
                // account, so a recycled holder never keeps the listener of an earlier account.
                holder.bind(account, ClickDispatcher(this, account))
            }
            is TitleViewHolder -> {
                val headerItem = getItem(position) as BankAccountItem.BankAccountHeader
                // Each status maps to its own section label; the else branch yields null, and then
                // bindTitle is not called.
                val text = when (headerItem.accountStatus) {
                    BankAccountStatus.UNLINKED -> holder.view.context.getString(R.string.unlinked)
                    BankAccountStatus.PENDING -> holder.view.context.getString(R.string.pending)
                    BankAccountStatus.LINKED -> holder.view.context.getString(R.string.linked)
                    BankAccountStatus.REJECTED -> holder.view.context.getString(R.string.rejected)
                    BankAccountStatus.REMOVED -> holder.view.context.getString(R.string.removed)
                    else -> null
                }
                if (text != null) holder.bindTitle(text)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER_ITEM = 0
        private const val VIEW_TYPE_BANK_ACCOUNT = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankAccountItem>() {
            // Rows count as the same item when getListItemId matches and as unchanged when equals
            // holds. For example, an account whose id stays the same but whose status goes from
            // PENDING to LINKED keeps its row and is rebound, rather than being removed and
            // reinserted.
            override fun areItemsTheSame(oldItem: BankAccountItem, newItem: BankAccountItem): Boolean =
                oldItem.getListItemId() == newItem.getListItemId()

            override fun areContentsTheSame(oldItem: BankAccountItem, newItem: BankAccountItem): Boolean =
                oldItem == newItem
        }
    }
}
