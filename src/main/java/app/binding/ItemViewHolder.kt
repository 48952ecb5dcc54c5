/*
 * Binds the rows of the currency and account picker list, with one holder subclass per
 * DropdownItem kind. The adapter calls bind with the row's item, the sheet's AccountInputType and
 * the selection listener. Each subclass casts the item to the kind it expects, enlarges the start
 * icon, fills the two-line layout and wires a click listener that reports the pick. A selected row
 * shows ic_check in place of its usual icon.
 */
package app.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickActionListener
import app.clicks2.ClickDispatcher
import app.databinding.TwoLineLabelDecorBinding
import mu.KLogging
import app.trade.TradeCurrencySelector
import app.ui.util.setTextColorFromAttr
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountStatus

sealed class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object : KLogging()

    /**
     * The default does nothing, so a holder that does not override it leaves its row as inflated.
     */
    open fun bind(
        item: DropdownItem?,
        inputType: AccountInputType,
        currencySelectListener: SelectCurrencyFragment.CurrencySelectListener
    ) = Unit

    // Sets the icon's width and height to the large crypto drawable size
    fun TwoLineLabelDecorBinding.resizeDrawable() {
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout at the larger size.
        startDecorView.layoutParams = startDecorView.layoutParams.apply {
            root.context.resources
                .getDimensionPixelSize(R.dimen.listItemCryptoDrawableLarge)
                .let {
                    width = it
                    height = it
                }
        }
    }

    class CurrencyViewHolder(val binding: TwoLineLabelDecorBinding) :
        ItemViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }

        override fun bind(
            item: DropdownItem?,
            inputType: AccountInputType,
            currencySelectListener: SelectCurrencyFragment.CurrencySelectListener
        ) {
            // The cast throws if this holder is handed a null item or one of another kind.
            item as DropdownItem.InputCurrencyItem
            binding.resizeDrawable()
            // Input currency rows get no title or subtitle here; only the icon, end label and
            // click are bound.
            binding.setIconRes(if (item.selected) R.drawable.ic_check else item.drawableResource)
            binding.setEndLabel(item.currencyDescription)
            binding.setOnClickListener(
                ClickDispatcher(currencySelectListener, item)
            )
        }
    }

    class BankAccountViewHolder(val binding: TwoLineLabelDecorBinding) :
        ItemViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }

        override fun bind(
            item: DropdownItem?,
            inputType: AccountInputType,
            currencySelectListener: SelectCurrencyFragment.CurrencySelectListener
        ) {
            item as DropdownItem.ExternalAccountItem
            binding.resizeDrawable()
            // Unselected account rows show ic_check_transparent rather than a currency drawable.
            binding.setIconRes(if (item.selected) R.drawable.ic_check else R.drawable.ic_check_transparent)
            binding.setEndLabel(item.tradeItem.acctName)
            binding.setTitle(item.tradeItem.acctNumber)
            binding.setOnClickListener(
                ClickActionListener(currencySelectListener, inputType, item)
            )
            // A pending account is greyed out and its click listener cleared, so it is listed but
            // cannot be picked. This must run after the listener is set above, or the null would
            // be overwritten.
            if (item.tradeItem.status == BankAccountStatus.PENDING) {
                binding.titleView.setTextColorFromAttr(R.attr.contentTertiary)
                binding.endTitleView.setTextColorFromAttr(R.attr.contentTertiary)
                binding.setOnClickListener(null)
            }
        }
    }

    class CryptoViewHolder(val binding: TwoLineLabelDecorBinding) :
        ItemViewHolder(binding.root) {
        companion object {
            const val viewType: Int = 0
        }

        override fun bind(
            item: DropdownItem?,
            inputType: AccountInputType,
            currencySelectListener: SelectCurrencyFragment.CurrencySelectListener
        ) {
            item as DropdownItem.CryptoItem
            binding.resizeDrawable()
            // The notice is appended straight after the currency name in the subtitle, with no
            // separator added here.
            val amountUnit: String = TradeCurrencySelector.getExternalTransferNotice(item.tradeItem.currency)
            binding.setIconRes(if (item.selected) R.drawable.ic_check else item.drawableResource)
            binding.setEndLabel(item.currencyDescription)
            binding.setSubtitle("${item.tradeItem.currencyName}$amountUnit")
            // The formatted balance and its USD value are both computed by the fragment before
            // binding.
            binding.setTitle(item.formattedAmount)
            binding.setEndTitle(item.formattedAmountToUsd)
            binding.setOnClickListener(
                ClickActionListener(currencySelectListener, inputType, item)
            )
        }
    }
}
