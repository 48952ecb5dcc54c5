/*
 * Renders recurrent trade options as one-line rows with a large tinted start icon, a check
 * drawable that is visible only for the selected option, and a label from the option's string
 * resource. ListAdapter diffs each submitted list with diffCallback, matching rows by optionId. A
 * tap on a row hands that row's option to the listener given to the adapter, which every view
 * holder carries.
 */
package app.trade.review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOneLineBinding
import app.support2.ImageBindingAdapter
import com.elverex.mobile.R

class RecurrentTradeAdapter(
    private val clickListener: RecurrentTradeSelectorDialog.RecurrentTradeClickListener
) :
    ListAdapter<RecurrentTradeOption, RecurrentTradeAdapter.RecurrentTradeViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecurrentTradeViewHolder, position: Int) {
        getItem(position).apply {
            with(holder.binding) {
                // The icon is resized to listItemCryptoDrawableLarge on every bind; assigning
                // layoutParams back makes the view lay out at the new size.
                with(startDecor.layoutParams) {
                    holder.context.resources.getDimensionPixelSize(
                        R.dimen.listItemCryptoDrawableLarge
                    ).let {
                        height = it
                        width = it
                    }
                    startDecor.layoutParams = this
                }

                ImageBindingAdapter.setTintAttribute(startDecor, R.attr.contentPositive)
                // Unselected rows still get a drawable, the transparent check, so every row sets
                // valueThree.
                valueThree = if (selected) {
                    R.drawable.ic_check
                } else {
                    R.drawable.ic_check_transparent
                }
                label = holder.context.getString(stringResource)
                // Built anew on each bind so it captures the option now at this position
                // (this@apply) rather than one bound earlier to a recycled holder.
                clickListener = View.OnClickListener {
                    holder.recurrentTradeClickListener.onTradeSelected(this@apply)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecurrentTradeViewHolder {
        val binding: ListItemOneLineBinding =
            ListItemOneLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecurrentTradeViewHolder(binding, clickListener)
    }

    class RecurrentTradeViewHolder(
        val binding: ListItemOneLineBinding,
        val recurrentTradeClickListener: RecurrentTradeSelectorDialog.RecurrentTradeClickListener
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        val context: Context = binding.root.context

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /** The row's start icon (the binding calls it startIcon). */
    private val ListItemOneLineBinding.startDecor get() = startIcon

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<RecurrentTradeOption> =
            object : DiffUtil.ItemCallback<RecurrentTradeOption>() {
                override fun areContentsTheSame(
                    oldItem: RecurrentTradeOption,
                    newItem: RecurrentTradeOption
                ): Boolean = (oldItem == newItem)

                // Rows are matched by optionId alone; areContentsTheSame then uses equals, so a
                // change such as selected shows only if RecurrentTradeOption's equals covers it.
                override fun areItemsTheSame(
                    oldItem: RecurrentTradeOption,
                    newItem: RecurrentTradeOption
                ): Boolean = (oldItem.optionId == newItem.optionId)
            }
    }
}
