/*
 * Shows payment methods grouped under status headers, using the settings BankAccountItem model
 * with HeaderItem and BankItem subtypes. Item subtype decides the view type. onCreateViewHolder
 * builds a DeleteViewHolder and wires its click handler once. onBindViewHolder fills that row's
 * data-binding fields or the header title. Here the click dispatcher is created once per holder
 * from the holder and this adapter, not on every bind from an item.
 */
package app.bankaccount.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ClickDispatcher
import app.databinding.FabCardBinding
import app.ui2.TitleViewHolder
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem

internal class PaymentMethodListAdapter(val listener: BankAccountItemConsumer) :
    ListAdapter<BankAccountItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BankAccountItem.HeaderItem -> VIEW_TYPE_HEADER_ITEM
        is BankAccountItem.BankItem -> VIEW_TYPE_BANK_ACCOUNT
    }

    /**
     * Every view type other than VIEW_TYPE_BANK_ACCOUNT, the header constant included, falls into
     * the else branch and becomes a TitleViewHolder, so no view type throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BANK_ACCOUNT -> {
                val binding = FabCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DeleteViewHolder(binding).apply {
                    // The listener is attached only at creation and never replaced during binding,
                    // so one dispatcher serves every item this holder shows while it is recycled.
                    binding.actionButton.setOnClickListener(ClickDispatcher(this@apply, this@PaymentMethodListAdapter))
                }
            }
            else -> {
                TitleViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeleteViewHolder -> {
                // The cast holds as long as getItemViewType gave this position
                // VIEW_TYPE_BANK_ACCOUNT; otherwise it throws ClassCastException.
                val bankItem = getItem(position) as BankAccountItem.BankItem
                holder.binding.apply {
                    dateText = bankItem.name
                    subtitleText = bankItem.last4Digits
                    // While validation is in progress, the action button is hidden and its icon
                    // and title are left unchanged. Every other status shows the button with the
                    // trash icon and the holder's deleteText as its title.
                    when (bankItem.status) {
                        PaymentMethodStatus.VALIDATION_IN_PROGRESS -> {
                            actionButton.visibility = View.GONE
                        }
                        else -> {
                            actionButton.visibility = View.VISIBLE
                            iconResId = R.drawable.ic_trashcan
                            titleText = holder.deleteText
                        }
                    }
                }
            }
            is TitleViewHolder -> {
                // ACTIVE headers read as linked bank accounts, and both validation statuses share
                // the pending label. Any other status gives null, and bindTitle is skipped.
                val text = when ((getItem(position) as BankAccountItem.HeaderItem).status) {
                    PaymentMethodStatus.ACTIVE -> holder.view.context.getString(R.string.linked_bank_accounts)
                    PaymentMethodStatus.PENDING_VALIDATION, PaymentMethodStatus.VALIDATION_IN_PROGRESS ->
                            holder.view.context.getString(R.string.pending)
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
            // Identity uses listItemId and content uses equals. For example, a method going from
            // PENDING_VALIDATION to ACTIVE with the same listItemId keeps its row and is rebound
            // with the new status.
            override fun areItemsTheSame(oldItem: BankAccountItem, newItem: BankAccountItem): Boolean =
                oldItem.listItemId == newItem.listItemId

            override fun areContentsTheSame(oldItem: BankAccountItem, newItem: BankAccountItem): Boolean =
                oldItem == newItem
        }
    }
}
