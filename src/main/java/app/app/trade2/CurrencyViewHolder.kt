package app.trade2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import util.setTextColorFromAttr
import app.ui.click.ScreenClickRouter
import app.databinding.OneLineImageActionBinding
import app.databinding.ListItemOneLineBinding
import binding.DropdownAdapter
import app.binding.DropdownItem
import holders.ViewHolderCompanion

/**
 * Each subclass binds one DropdownItem subtype and casts to it, so binding a null or mismatched
 * item throws.
 */
sealed class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The default does nothing. Of the subclasses, only TitleViewHolder uses the listener.
     */
    open fun bind(item: DropdownItem?, selectCurrencyClickListener: DropdownAdapter.CurrencySelectListener) {}

    class ItemViewHolder(val binding: ListItemOneLineBinding) : CurrencyViewHolder(binding.root) {

        override fun bind(item: DropdownItem?, selectCurrencyClickListener: DropdownAdapter.CurrencySelectListener) {
            val infoItem = item as DropdownItem.InfoItem
            binding.apply {
                label = root.context.resources.getString(infoItem.tradeItem.label)
            }
        }
    }

    class HeaderViewHolder(val binding: OneLineImageActionBinding) : CurrencyViewHolder(binding.root) {

        override fun bind(item: DropdownItem?, selectCurrencyClickListener: DropdownAdapter.CurrencySelectListener) {
            val headerItem = item as DropdownItem.HeaderItem
            binding.apply {
                description = root.context.resources.getString(headerItem.tradeItem.label)
                startIconResId = R.attr.backgroundSecondary
            }
        }
    }

    class TitleViewHolder(val binding: ListItemOneLineBinding) : CurrencyViewHolder(binding.root) {

        override fun bind(item: DropdownItem?, selectCurrencyClickListener: DropdownAdapter.CurrencySelectListener) {
            val linkItem = item as DropdownItem.LinkItem
            binding.apply {
                label = root.context.resources.getString(linkItem.tradeItem.label)
                title.setTextColorFromAttr(R.attr.contentAccent)
                // Only link rows get a click listener; the other holders ignore
                // selectCurrencyClickListener.
                clickListener = ScreenClickRouter(selectCurrencyClickListener)
            }
        }

        companion object {
            /**
             * View type 0 identifies title rows.
             */
            @JvmField
            val viewType: Int = 0
        }
    }

    companion object : ViewHolderCompanion()
}
