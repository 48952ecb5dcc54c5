/*
 * A sealed base class for RecyclerView holders built on a ViewBinding's root. Its three abstract
 * subtypes let adapters tell header, detail and footer rows apart.
 */
package app.ui.loading

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class ItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract class HeaderViewHolder(binding: ViewBinding) : ItemViewHolder(binding)

    abstract class DetailViewHolder(binding: ViewBinding) : ItemViewHolder(binding)

    abstract class FooterViewHolder(binding: ViewBinding) : ItemViewHolder(binding)
}
