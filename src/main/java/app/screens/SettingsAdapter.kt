/*
 * Shows settings items in a RecyclerView, picking a one-line or two-line layout for each item
 * depending on whether it has a subtitle. On every bind it attaches a click listener built from
 * the holder, the item and this adapter. The diff callback uses equality for both identity and
 * content, so an item with any changed field is treated as removed and reinserted rather than
 * updated in place.
 */
package app.screens

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.clicks.ClickActionListener
import app.databinding.ListItemOneLineBinding
import app.databinding.ListItemTwoLineBinding
import mu.KLogging
import app.screens.SettingsActions as SettingsNavigator
import com.elverex.rogue.settings.model.SettingsListItem

class SettingsAdapter(
  val context: Context,
  val listener: Listener,
  val navigator: SettingsNavigator
) : ListAdapter<SettingsListItem, SettingsItemViewHolder>(
  DIFF_CALLBACK
) {

  /**
   * View type ints are these ordinals, and onCreateViewHolder maps them back with values().
   */
  enum class ViewType {
    SETTINGS_ONE_LINE_VIEW,
    SETTINGS_TWO_LINE_VIEW
  }

  // Items with a subtitle use the two-line layout.
  override fun getItemViewType(position: Int): Int {
    return getItem(position).subtitle?.let { ViewType.SETTINGS_TWO_LINE_VIEW.ordinal }
      ?: ViewType.SETTINGS_ONE_LINE_VIEW.ordinal
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SettingsItemViewHolder {

    // Indexing by ordinal throws for any viewType that getItemViewType did not produce.
    return when (ViewType.values()[viewType]) {
      ViewType.SETTINGS_ONE_LINE_VIEW -> {
        val view = ListItemOneLineBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        SettingsItemViewHolder.TitleItemViewHolder(view)
      }
      ViewType.SETTINGS_TWO_LINE_VIEW -> {
        val view = ListItemTwoLineBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        SettingsItemViewHolder.SubtitleItemViewHolder(view)
      }
    }
  }

  override fun onBindViewHolder(
    holder: SettingsItemViewHolder,
    position: Int
  ) {
    val settingsListItem = getItem(position)
    holder.bind(item = settingsListItem)
    // Recycled holders get a fresh listener on each bind, so a click always refers to the item now
    // shown at that position.
    holder.itemView.setOnClickListener(ClickActionListener(holder, settingsListItem, this))
  }

  interface Listener {
    fun onItemAction()
  }

  companion object : KLogging() {

    /**
     * With equality used for identity, areContentsTheSame only runs for items that are already
     * equal and so always returns true.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingsListItem>() {

      override fun areItemsTheSame(
        oldItem: SettingsListItem,
        newItem: SettingsListItem
      ): Boolean = oldItem == newItem

      override fun areContentsTheSame(
        oldItem: SettingsListItem,
        newItem: SettingsListItem
      ): Boolean = oldItem == newItem
    }
  }
}
