/*
 * Declares view holders built on a ProgressBinding3 root. BindingItemViewHolder subclasses this
 * sealed type, while DelegateItemViewHolder extends ItemViewHolder.DetailViewHolder instead.
 */
package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBinding3
import app.ui.loading.ItemViewHolder

sealed class ItemViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

    companion object : mu.KLogging()

    class BindingItemViewHolder(binding: ProgressBinding3) : ItemViewHolder2(binding.root)

    class DelegateItemViewHolder(binding: ProgressBinding3) : ItemViewHolder.DetailViewHolder(binding)
}
