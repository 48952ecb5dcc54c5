/*
 * Builds title rows for a RecyclerView from a OneLineImageActionBinding and styles each row by its
 * title text. create always returns the bound subclass. bindTitle sets the text, heading style and
 * start icon, then adds or clears a warning badge.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OneLineImageActionBinding
import app.support2.ImageBindingAdapter
import com.elverex.mobile.R

sealed class TitleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Does nothing in the base type; the bound subclass overrides it.
     */
    open fun bindTitle(title: String) {

    }

    companion object : mu.KLogging() {
        fun create(group: ViewGroup): TitleViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = OneLineImageActionBinding.inflate(LayoutInflater.from(group.context), group, false)
            return BoundTitleViewHolder(binding)
        }
    }

    class BoundTitleViewHolder(val binding: OneLineImageActionBinding) : TitleViewHolder(binding.root) {

        override fun bindTitle(titleString: String) {
            binding.description = titleString
            binding.titleView.setTextAppearance(R.style.TextAppearance_ElveRex_Heading6)
            binding.startIconResId = R.attr.backgroundTertiary
            // Unlinked accounts get a tinted warning badge
            if (titleString == binding.root.context.getString(R.string.unlinked)) {
                // The title is compared with the localized string resource, so it must match that
                // text exactly in the current language.
                binding.badgeResId = R.drawable.ic_warning
                ImageBindingAdapter.setTintAttribute(binding.trailingIcon, R.attr.negative)
            } else {
                // Holders are reused, so the badge and tint must be reset here; otherwise a
                // recycled row would keep the warning from an earlier unlinked title.
                binding.badgeResId = null
                binding.trailingIcon.clearColorFilter()
            }
        }
    }
}
