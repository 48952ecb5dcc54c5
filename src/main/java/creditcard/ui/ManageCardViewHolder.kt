/*
 * Sealed view holders for a card management list, where each subclass binds the title and subtitle
 * of a ManageCardItems into its own layout binding. The action row attaches a click handler built
 * from the holder itself. The switch row sets its toggle from a status string fixed when the
 * holder is created, not from the item being bound.
 */
package creditcard.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderRowBinding
import app.databinding.SwitchItemBinding
import app.ui.click2.ClickHandler
import com.elverex.rogue.creditCard.model.ManageCardItems
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus
import creditcard.ui.ManageCardsAdapter.ManageCardCallback

sealed class ManageCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  /**
   * The default does nothing, so a subclass that does not override it keeps its views as inflated.
   */
  open fun bind(items: ManageCardItems) {}

  class ActionHolder(val binding: HeaderRowBinding, val manageCardListener: ManageCardCallback) :
    ManageCardViewHolder(binding.root) {

    override fun bind(items: ManageCardItems) {
      with(binding) {
        subtitleText.setText(items.title)
        titleText.setText(items.subtitle)
        setClickListener(ClickHandler(this@ActionHolder))
      }
    }

    companion object {
      /**
       * View type number for the action row; SwitchHolder declares none of its own.
       */
      const val VIEW_TYPE = 0
    }
  }

  class SwitchHolder(val binding: SwitchItemBinding, val status: String) :
    ManageCardViewHolder(binding.root) {

    override fun bind(items: ManageCardItems) {
      with(binding) {
        descriptionText.setText(items.title)
        labelText.setText(items.subtitle)
        // Checked only when status equals the FROZEN value; ACTIVE or any other status gives
        // unchecked.
        toggleSwitch.isChecked = when (status) {
          SimpleCreditCardStatus.FROZEN.value -> {
            true
          }
          SimpleCreditCardStatus.ACTIVE.value -> {
            false
          }
          else -> {
            false
          }
        }
      }
    }
  }
}
