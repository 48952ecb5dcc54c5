/*
 * Binds the rows of a currency dropdown list to data-binding layouts. Each holder subclass casts
 * the DropdownItem to its own subtype, looks up the item's title as a string resource through the
 * root view's context, and writes it into its layout. Only title rows also recolor the text and
 * route a click to the listener's onCancel.
 */
package app.trade2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import app.ui.util.setTextColorFromAttr
import app.databinding.OneLineImageActionBinding
import app.databinding.ListItemOneLineBinding
import app.binding.SelectCurrencyFragment
import app.binding.DropdownItem
import mu.KLogging as ViewHolderCompanion

/**
 * Each subclass binds one DropdownItem subtype and casts to it, so binding a null or mismatched
 * item throws.
 */
sealed class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The default does nothing. Of the subclasses, only TitleViewHolder uses the listener.
     */
    open fun bind(item: DropdownItem?, selectCurrencyClickListener: SelectCurrencyFragment.CurrencySelectListener) {}

    /**
     * Shows an InfoItem's title as a plain label with no click handling.
     */
    class ItemViewHolder(val binding: ListItemOneLineBinding) : CurrencyViewHolder(binding.root) {

        override fun bind(item: DropdownItem?, selectCurrencyClickListener: SelectCurrencyFragment.CurrencySelectListener) {
            val infoItem = item as DropdownItem.InfoItem
            binding.apply {
                // getString throws Resources.NotFoundException if the title is not a valid string
                // resource id.
                setLabel(root.context.resources.getString(infoItem.tradeItem.title))
            }
        }
    }

    /**
     * Shows a HeaderItem's title as the description of an image-action row.
     */
    class HeaderViewHolder(val binding: OneLineImageActionBinding) : CurrencyViewHolder(binding.root) {

        override fun bind(item: DropdownItem?, selectCurrencyClickListener: SelectCurrencyFragment.CurrencySelectListener) {
            val headerItem = item as DropdownItem.HeaderItem
            binding.apply {
                description = root.context.resources.getString(headerItem.tradeItem.title)
                // The value set here is a theme attribute id from R.attr.
                startIconResId = R.attr.backgroundSecondary
            }
        }
    }

    /**
     * Shows a LinkItem's title as an accent-colored label that cancels the selection when tapped.
     */
    class TitleViewHolder(val binding: ListItemOneLineBinding) : CurrencyViewHolder(binding.root) {

        override fun bind(item: DropdownItem?, selectCurrencyClickListener: SelectCurrencyFragment.CurrencySelectListener) {
            val linkItem = item as DropdownItem.LinkItem
            binding.apply {
                setLabel(root.context.resources.getString(linkItem.tradeItem.title))
                titleView.setTextColorFromAttr(R.attr.contentAccent)
                // Only link rows get a click listener; the other holders ignore
                // selectCurrencyClickListener.
                setClickListener { selectCurrencyClickListener.onCancel() }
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

    /**
     * Through KLogging, the companion gives CurrencyViewHolder a logger property.
     */
    companion object : ViewHolderCompanion()
}
