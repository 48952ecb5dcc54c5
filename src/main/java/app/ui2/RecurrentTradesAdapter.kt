/*
 * Fills a RecyclerView with recurrent trade rows on top of StateAdapter, which also receives the
 * loading and error holders built here. getItem reads from getItems2().data, getContentViewType
 * maps each sealed item to view types 0 to 3, and createContentViewHolder inflates the layout for
 * that type. onBindViewHolder then fills trade rows with icons, codes and a frequency text, and
 * fills info rows with a fixed message. Trade clicks go to the listener passed in, and onRetry is
 * handed to the error row's model.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountSummaryBinding
import app.databinding.ErrorReloadBinding
import app.databinding.ShimmerTextBinding
import app.databinding.SimpleTextBinding
import app.databinding.SingleTextBinding
import app.ui.loading.ItemViewHolder
import app.ui.loading.ReloadErrorModel
import app.ui.loading.ReloadErrorViewHolder
import app.ui.loading.StateAdapter
import com.elverex.mobile.R
import com.elverex.rogue.trade.domain.model.RecurrentTrade
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Suppresses warnings for the unchecked cast of the state's data to a list of RecurrentTradeItem.
 */
@Suppress("UNCHECKED_CAST")
class RecurrentTradesAdapter(
    private val listener: OnTradeClickListener,
    private val onRetry: () -> Unit
) :
    StateAdapter<RecurrentTradesAdapter.RecurrentTradeItem>(
        ItemDiffCallback()
    ) {

    /**
     * These numbers must match the cases in createContentViewHolder; for example, a Data item
     * yields 1, which inflates the two-line row holding the click listener.
     */
    override fun getContentViewType(position: Int): Int {
        return when (getItem(position)) {
            is RecurrentTradeItem.HeaderItem -> 0
            is RecurrentTradeItem.Data -> 1
            RecurrentTradeItem.EmptyItem -> 2
            RecurrentTradeItem.MovedToWalletItem -> 3
        }
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder.DetailViewHolder {
        return when (viewType) {
            // attachToRoot is false in each inflate call so that RecyclerView adds the view
            // itself.
            0 -> CreditCardHolder(
                DataBindingUtil.inflate<SimpleTextBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_recurrent_trades_header,
                    parent,
                    false
                )
            )
            1 -> AccountItemViewHolder(
                DataBindingUtil.inflate<AccountSummaryBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_two_items_two_line_one_decor,
                    parent,
                    false
                ), listener
            )
            // Empty and moved-to-wallet rows share one layout and holder, and onBindViewHolder
            // picks their text by item.
            2, 3 -> AccountSummaryViewHolder(
                DataBindingUtil.inflate<SingleTextBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_recurrent_trades_info,
                    parent,
                    false
                )
            )
            else -> throw Exception("Unsupported ViewType")
        }
    }

    override fun createErrorViewHolder(parent: ViewGroup): ItemViewHolder.FooterViewHolder {
        // The model gets the title and error strings, the constructor's retry callback, and the
        // literal false and 8.
        return ReloadErrorViewHolder(
            ErrorReloadBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ReloadErrorModel(
                R.string.repeating_trades_title,
                R.string.trades_recurrent_error,
                onRetry, false, 8
            )
        )
    }

    override fun createLoadingViewHolder(parent: ViewGroup): ItemViewHolder.HeaderViewHolder {
        return ShimmerTradeViewHolder(
            DataBindingUtil.inflate<ShimmerTextBinding>(
                LayoutInflater.from(parent.context), R.layout.shimmer_list_recurrent_trades,
                parent,
                false
            )
        )
    }

    override fun getItem(position: Int): RecurrentTradeItem {
        // A null data list throws ArrayIndexOutOfBoundsException, and a position past the end
        // throws from List.get.
        return (getItems2().data as List<RecurrentTradeItem>?)?.get(position) ?: throw ArrayIndexOutOfBoundsException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountItemViewHolder -> {
                val recurrentTrade = (getItem(position) as RecurrentTradeItem.Data).recurrentTrade
                // Size feeds the last-row check below: with 3 items, only position 2 gets true.
                val size = (getItems2().data as List<RecurrentTradeItem>?)?.size ?: 0
                val binding = holder.binding
                // The listener comes from the holder, which received the adapter's listener in
                // createContentViewHolder.
                binding.setClickListener(View.OnClickListener { holder.listener.onTradeClick(recurrentTrade) })
                binding.setPrimaryCount(recurrentTrade.haveCcy.drawableResource)
                binding.setBadgeCount(recurrentTrade.wantCcy.drawableResource)

                // Currency icons keep their own colours and get a square size
                val firstDecor = binding.iconStart
                firstDecor.imageTintList = null
                val firstDecorParams = firstDecor.layoutParams
                // getDimension returns a pixel float, rounded to whole pixels; the start icon uses
                // the large size and the centre icon the smaller one.
                firstDecorParams.width = firstDecor.context.resources
                    .getDimension(R.dimen.listItemCryptoDrawableLarge).roundToInt()
                firstDecorParams.height = firstDecorParams.width
                // Assigning layoutParams back makes the view request a layout with the new size.
                firstDecor.layoutParams = firstDecorParams

                val secondDecor = binding.iconCenter
                secondDecor.imageTintList = null
                val secondDecorParams = secondDecor.layoutParams
                secondDecorParams.width = secondDecor.context.resources
                    .getDimension(R.dimen.listItemCryptoDrawable).roundToInt()
                secondDecorParams.height = secondDecorParams.width
                secondDecor.layoutParams = secondDecorParams

                // No divider below the last row
                holder.binding.setShowDetails(position == size - 1)
                // Locale.ROOT keeps the upper-casing independent of the device language.
                binding.setTitleText(recurrentTrade.haveCcy.code.uppercase(Locale.ROOT))
                binding.setValueText(recurrentTrade.wantCcy.code.uppercase(Locale.ROOT))
                // Monthly shows one text for day 1 and another for any other day; Weekly adds the
                // day's name when its string resource is non-null, else it uses the generic weekly
                // text.
                binding.setSubtitleText(when (val frequency = recurrentTrade.frequency) {
                    RecurrentTrade.FrequencyType.Daily ->
                        holder.context.getString(R.string.daily_recurrent_order)
                    is RecurrentTrade.FrequencyType.Monthly ->
                        if (frequency.dayOfExecution == 1) {
                            holder.context.getString(R.string.monthly_1_recurrent_order)
                        } else {
                            holder.context.getString(R.string.monthly_15_recurrent_order)
                        }
                    is RecurrentTrade.FrequencyType.Weekly ->
                        frequency.dayOfExecution.stringResource?.let {
                            holder.context.getString(
                                R.string.weekly_recurrent_order_with_day,
                                holder.context.getString(it)
                            )
                        } ?: holder.context.getString(R.string.weekly_recurrent_order)
                })
                // Every trade row ends with a right chevron.
                binding.setSecondaryCount(R.drawable.ic_chevron_right_24dp)
            }
            is AccountSummaryViewHolder ->
                holder.binding.title.setText(
                    when (getItem(position)) {
                        is RecurrentTradeItem.EmptyItem -> R.string.empty_recurring_trade
                        is RecurrentTradeItem.MovedToWalletItem -> R.string.moved_to_wallet_recurring_trade
                        else -> 0
                    }
                )
            else -> {}
        }
    }

    /**
     * Items match when they share a class, so any two Data rows count as the same item, and only
     * areContentsTheSame, through data-class equality on the trade, detects a change.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<RecurrentTradeItem>() {
        override fun areItemsTheSame(
            oldItem: RecurrentTradeItem,
            newItem: RecurrentTradeItem
        ): Boolean {
            return oldItem::class.java == newItem::class.java
        }

        override fun areContentsTheSame(
            oldItem: RecurrentTradeItem,
            newItem: RecurrentTradeItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Sealed, so the when in getContentViewType needs no else branch; Data wraps one trade, while
     * the three objects are rows without data.
     */
    sealed class RecurrentTradeItem {
        data class Data(val recurrentTrade: RecurrentTrade) : RecurrentTradeItem()
        object EmptyItem : RecurrentTradeItem()
        object MovedToWalletItem : RecurrentTradeItem()
        object HeaderItem : RecurrentTradeItem()
    }

    /**
     * Called with the trade of the row that was tapped.
     */
    interface OnTradeClickListener {
        fun onTradeClick(recurrentTrade: RecurrentTrade)
    }
}
