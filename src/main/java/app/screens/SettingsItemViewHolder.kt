package app.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOneLineBinding
import app.databinding.ListItemTwoLineBinding
import com.elverex.mobile.R
import com.elverex.rogue.settings.model.SettingsListItem

/**
 * The base bind is a no-op; each subclass fills its own binding from a SettingsListItem.
 */
sealed class SettingsItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: SettingsListItem) {
        // Do nothing in default case.
    }

    companion object : mu.KLogging()

    class TitleItemViewHolder(val binding: ListItemOneLineBinding) :
        SettingsItemViewHolder(binding.root) {
        override fun bind(
            item: SettingsListItem
        ) {
            // title goes to getString, so it must be a string resource id.
            binding.label =
                item.title.let { binding.root.context.getString(it) }
            // The one-line layout shows the chevron through valueTwo; the two-line layout uses
            // valueFour instead.
            binding.valueTwo = R.drawable.ic_chevron_right_24dp
            // Bound now: the binding's first pass sets the row's click listener from its own
            // (unset) clickListener, which would replace the adapter's row click set after bind.
            binding.executePendingBindings()
        }
    }

    class SubtitleItemViewHolder(val binding: ListItemTwoLineBinding) :
        SettingsItemViewHolder(binding.root) {
        override fun bind(
            item: SettingsListItem
        ) {
            binding.valueFive =
                item.title.let { binding.root.context.getString(it) }
            // subtitle is optional; null leaves valueTwo null.
            binding.valueTwo =
                item.subtitle?.let { binding.root.context.getString(it) }
            binding.valueFour = R.drawable.ic_chevron_right_24dp
            binding.executePendingBindings()
        }
    }
}
