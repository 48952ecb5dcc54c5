package app.screens

import android.view.View
import android.widget.Toast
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

    /**
     * A row click opens its screen (case 6 of ClickActionListener, moved here). Items are routed by
     * comparing resolved title text, not resource ids, so the order of these checks matters; a title
     * that matches none only shows a short toast.
     */
    fun onDispatchedClick(view: View, first: Any?, second: Any?) {
        val item = first as SettingsListItem
        val adapter = second as SettingsAdapter
        val title = itemView.context.getString(item.title)
        val resources = adapter.context.resources
        when (title) {
            resources.getString(R.string.profile) -> adapter.navigator.onProfileClicked()
            resources.getString(R.string.security) -> adapter.navigator.onSecurityClicked()
            resources.getString(R.string.bank_accounts) -> adapter.navigator.onBankAccountsClicked()
            adapter.context.getString(R.string.interest_prefs_screen_title) -> adapter.navigator.onInterestPrefsClicked()
            resources.getString(R.string.help) -> adapter.navigator.onHelpClicked()
            resources.getString(R.string.manage_credit_card) -> adapter.listener.onItemAction()
            else -> Toast.makeText(adapter.context, item.title, Toast.LENGTH_SHORT).show()
        }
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
