/*
 * Shows TransactionDetailItem rows in a RecyclerView, each inflated from one two-line layout
 * through data binding. The public items list is filled directly by callers, and no method here
 * notifies the adapter of changes. Binding copies each item's fields into binding variables. It
 * attaches a copy-on-long-click listener only when the item has a subtitleStart, and makes the row
 * clickable and underlined only when the item has a link.
 */
package app.transactions2

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountRowBinding
import app.screens.SettingsClickListener
import app.deposit.ui.CopyOnLongClickListener
import mu.KLogging as LoggerProvider
import com.elverex.mobile.R
import com.elverex.rogue.common.model.TransactionDetailItem

class TransactionDetailAdapter :
    RecyclerView.Adapter<TransactionDetailAdapter.TransactionDetailViewHolder>() {

    val items = mutableListOf<TransactionDetailItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TransactionDetailViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list instead of throwing.
        items.getOrNull(position)?.let {
            val binding = holder.binding
            val context = binding.root.context
            binding.colorRes = it.titleResId
            // A null subtitleStart becomes an empty title, so the title variable is never null.
            binding.title = it.subtitleStart ?: ""
            binding.subtitle = it.subtitleEnd
            binding.loading = it.shouldShowArrow
            it.subtitleStart?.let { adjustment ->
                val onLongClick = CopyOnLongClickListener(
                    adjustment,
                    context,
                    it
                )
                binding.root.setOnLongClickListener(onLongClick)
            }
            it.link?.let { link ->
                val listener = SettingsClickListener(link, context)
                binding.root.setOnClickListener(listener)
                // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's other paint flags, and
                // linkTextColors gives the text the link colour.
                binding.subtitle1.apply {
                    setTextColor(linkTextColors)
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
            // Recycled rows may have shown a link earlier, so the click listener is removed and
            // only the underline bit is cleared by AND-ing with its inverse.
            if (it.link == null) {
                binding.root.setOnClickListener(null)
                binding.subtitle1.paintFlags =
                    binding.subtitle1.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
            // Applies the variable changes now rather than on the next frame, so the row is
            // measured with the new values.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AccountRowBinding>(
            inflater,
            R.layout.list_item_two_line_inverted,
            parent,
            false
        )
        return TransactionDetailViewHolder(binding)
    }

    class TransactionDetailViewHolder(val binding: AccountRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            const val ITEM_VIEW_TYPE = 0
        }
    }

    /**
     * The companion extends the logging provider, giving the adapter a logger.
     */
    companion object : LoggerProvider()
}
