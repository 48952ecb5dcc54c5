/*
 * Shows the dropdown entries in a RecyclerView, with one row layout and one holder per entry kind.
 * getItemViewType maps each DropdownItem subtype to an integer view type. onCreateViewHolder turns
 * that integer back into an inflated binding wrapped in the matching holder, and onBindViewHolder
 * hands the item at the position to that holder. Header, info and link rows use holders nested in
 * CurrencyViewHolder, while crypto, bank and currency rows use holders nested in ItemViewHolder.
 * ListAdapter diffs old and new lists on a background thread using DIFF_CALLBACK.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOneLineBinding
import app.databinding.OneLineImageActionBinding
import app.databinding.TwoLineLabelDecorBinding
import app.trade2.CurrencyViewHolder
import mu.KLogging

/**
 * The two callbacks are handed to holders on each bind: ItemViewHolder rows receive both,
 * CurrencyViewHolder rows only clickListener.
 */
class DropdownAdapter(
    private val listener: AccountInputType,
    private val clickListener: SelectCurrencyFragment.CurrencySelectListener,
) : ListAdapter<DropdownItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed DropdownItem, so a new subtype won't compile
        // until it gets a view type here. onCreateViewHolder must then also handle that number, or
        // it throws.
        return when (getItem(position)) {
            is DropdownItem.HeaderItem -> VIEW_TYPE_HEADER
            is DropdownItem.InfoItem -> VIEW_TYPE_INFO
            is DropdownItem.LinkItem -> VIEW_TYPE_LINK
            is DropdownItem.CryptoItem -> VIEW_TYPE_CRYPTO
            is DropdownItem.ExternalAccountItem -> VIEW_TYPE_BANK
            is DropdownItem.InputCurrencyItem -> VIEW_TYPE_CURRENCY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is chosen by the holder's class, not by view type. A holder that is neither an
        // ItemViewHolder nor a CurrencyViewHolder is left unbound.
        when (holder) {
            is ItemViewHolder -> with(holder) {
                val newItem = getItem(position)
                bind(newItem, listener, clickListener)
            }

            is CurrencyViewHolder -> with(holder) {
                val newItem = getItem(position)
                bind(newItem, clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type outside 0 to 5 reaches the final branch and throws while RecyclerView is
        // laying out.
        return when (viewType) {
            // The outer when groups types by row family, so header, info and link rows share one
            // inflater taken from the parent's context.
            VIEW_TYPE_HEADER, VIEW_TYPE_INFO, VIEW_TYPE_LINK -> {
                val inflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    VIEW_TYPE_HEADER -> {
                        // Passing parent with attachToParent false resolves the row root's layout
                        // params against the RecyclerView and leaves attaching to the
                        // RecyclerView.
                        val view =
                            OneLineImageActionBinding.inflate(inflater, parent, false)
                        CurrencyViewHolder.HeaderViewHolder(view)
                    }

                    VIEW_TYPE_INFO -> {
                        val view =
                            ListItemOneLineBinding.inflate(inflater, parent, false)
                        CurrencyViewHolder.ItemViewHolder(view)
                    }

                    // Info and link rows inflate the same one-line layout and differ only in the
                    // holder that wraps it.
                    VIEW_TYPE_LINK -> {
                        val view =
                            ListItemOneLineBinding.inflate(inflater, parent, false)
                        CurrencyViewHolder.TitleViewHolder(view)
                    }

                    else -> {
                        val view =
                            OneLineImageActionBinding.inflate(inflater, parent, false)
                        CurrencyViewHolder.HeaderViewHolder(view)
                    }
                }
            }

            // Crypto, bank and currency rows all use the two-line layout; the holder class decides
            // how it is filled.
            VIEW_TYPE_CRYPTO, VIEW_TYPE_BANK, VIEW_TYPE_CURRENCY -> {
                when (viewType) {
                    VIEW_TYPE_BANK -> {
                        val view =
                            TwoLineLabelDecorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ItemViewHolder.BankAccountViewHolder(view)
                    }

                    VIEW_TYPE_CURRENCY -> {
                        val view =
                            TwoLineLabelDecorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ItemViewHolder.CurrencyViewHolder(view)
                    }

                    else -> {
                        // Within this group only VIEW_TYPE_CRYPTO reaches here.
                        val view =
                            TwoLineLabelDecorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ItemViewHolder.CryptoViewHolder(view)
                    }
                }
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    companion object: KLogging() {

        /**
         * The values only need to be distinct, because RecyclerView pools holders by this number
         * and reuses them only among rows of the same type.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CRYPTO = 1
        private const val VIEW_TYPE_CURRENCY = 2
        private const val VIEW_TYPE_BANK = 3
        private const val VIEW_TYPE_INFO = 4
        private const val VIEW_TYPE_LINK = 5

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DropdownItem>() {
            override fun areItemsTheSame(oldItem: DropdownItem, newItem: DropdownItem): Boolean {
                // Identity is the label resource alone, so two entries with equal labelResId count
                // as the same item for DiffUtil, even across subtypes.
                return oldItem.labelResId == newItem.labelResId
            }

            override fun areContentsTheSame(oldItem: DropdownItem, newItem: DropdownItem): Boolean {
                // Data class equality covers every constructor property, selected included. For
                // example, replacing a CryptoItem with a copy having selected=true gives same
                // item, changed content, so the row is rebound rather than removed and inserted.
                return oldItem == newItem
            }
        }
    }
}
