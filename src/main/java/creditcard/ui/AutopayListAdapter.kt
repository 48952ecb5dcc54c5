/*
 * Shows a credit-card autopay list in a RecyclerView, with a header row, one row per scheduled
 * payment and a setup row. getItemViewType maps each model class to a number, onCreateViewHolder
 * inflates the matching layout for that number, and onBindViewHolder fills the holder by type. Row
 * clicks are turned into adapter positions, looked up again with getItem, and passed to
 * AutopayActionListener. AutopayDiffCallback lets submitList rebind only rows whose identity or
 * contents changed.
 */
package creditcard.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextViewBinder
import app.databinding.AutopayScheduledPaymentsItemBinding
import app.databinding.InfoRowBinding
import app.databinding.TextPairBinding2
import app.ui.click2.ClickHandler
import app.ui.util.setVisibleIf
import android.view.LayoutInflater
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.AutopayListComponent
import com.elverex.rogue.creditCard.model.AutopayListComponent.AutopayDisplayModel
import com.elverex.rogue.creditCard.model.AutopayListComponent.HeaderDisplayModel
import com.elverex.rogue.creditCard.model.AutopayListComponent.SetupAutopayDisplayModel

class AutopayListAdapter(
    private val listener: AutopayActionListener,
    private val enabled: Boolean
) : ListAdapter<AutopayListComponent, RecyclerView.ViewHolder>(
    AutopayDiffCallback()
) {

    /**
     * The numbers 0, 1 and 2 must match the branches of onCreateViewHolder. Any other component
     * subclass throws here.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is HeaderDisplayModel -> 0
        is AutopayDisplayModel -> 1
        is SetupAutopayDisplayModel -> 2
        else -> throw Exception("Not supported ViewType")
    }

    /**
     * The casts rely on the holder type matching the item at that position, which getItemViewType
     * and onCreateViewHolder ensure.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = getItem(position) as HeaderDisplayModel
            holder.binding.apply {
                primaryText.setText(item.title)
                secondaryText.isVisible = true
                // The secondary text always shows, and it shows an on or off state text with a
                // different colour attribute for each.
                if (item.isActive) {
                    secondaryText.setText(R.string.credit_card_autopay_on_state)
                    TextViewBinder.bindTexts(secondaryText, "state", R.attr.contentPositive, secondaryText)
                } else {
                    secondaryText.setText(R.string.credit_card_autopay_off_state)
                    TextViewBinder.bindTexts(secondaryText, "state", R.attr.contentStateDisabled, secondaryText)
                }
            }
        } else if (holder is AutopayViewHolder) {
            val item = getItem(position) as AutopayDisplayModel
            holder.binding.apply {
                valueTv.text = item.bankName
                titleTv.text = item.accountLast4Digits
                subtitleTv.text =
                    item.amount ?: item.scheduleTypeTextId?.let { root.context.getString(it) } ?: ""
                detailTv.text = item.extraInfo
            }
        } else if (holder is SetupAutopayViewHolder) {
            // The cast checks only the item type. The setup row's texts are fixed resources and do
            // not depend on the item.
            getItem(position) as SetupAutopayDisplayModel
            holder.binding.apply {
                textCta.setText(R.string.credit_card_autopay_setup_cta)
                infoText.setText(R.string.credit_card_autopay_setup_info)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> HeaderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_manage_autopay_scheduled_payments_header,
                parent,
                false
            )
        )

        // Both lambdas get the position at click time and fetch the model again, so edit receives
        // the whole model and remove receives only its id.
        1 -> AutopayViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_autopay_scheduled_payment,
                parent,
                false
            ),
            {
                val model = getItem(it) as AutopayDisplayModel
                listener.onEditAutopay(model)
            },
            {
                val model = getItem(it) as AutopayDisplayModel
                listener.onRemoveAutopay(model.id)
            }
        )

        // This layout is inflated through its generated binding class, while the other two go
        // through DataBindingUtil.
        2 -> SetupAutopayViewHolder(
            AutopayScheduledPaymentsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener,
            enabled
        )

        else -> throw Exception("Not supported ViewType")
    }

    class HeaderViewHolder(val binding: TextPairBinding2) : RecyclerView.ViewHolder(binding.root)

    class AutopayViewHolder(
        val binding: InfoRowBinding,
        onEditClick: (adapterPosition: Int) -> Unit,
        onRemoveClick: (adapterPosition: Int) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A tap anywhere on the row starts an edit; a tap on the footer text starts a removal.
            binding.rowLayout.setOnClickListener(AutopayClickListener(onEditClick, this))
            binding.footerTv.setOnClickListener(AutopayClickListener(onRemoveClick, this))
        }
    }

    class SetupAutopayViewHolder(
        val binding: AutopayScheduledPaymentsItemBinding,
        autopayClickListener: AutopayActionListener,
        enabled: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // enabled is fixed when the adapter is built, so every setup row it creates uses the
            // same value.
            binding.textCta.setVisibleIf(enabled)
            binding.textCta.setOnClickListener(ClickHandler(autopayClickListener))
        }
    }

    /**
     * onEditAutopay and onRemoveAutopay are called by this adapter's rows. onSetupAutopay is not
     * called directly here; the setup button passes this listener to ClickHandler.
     */
    interface AutopayActionListener {
        fun onSetupAutopay()
        fun onEditAutopay(autopayDisplayModel: AutopayDisplayModel)
        fun onRemoveAutopay(id: String)
    }

    class AutopayClickListener(
        private val onClick: (adapterPosition: Int) -> Unit,
        private val holder: AutopayViewHolder
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Reads the position when the click happens rather than when the row was bound, so
            // rows that moved later still resolve correctly. Rows without a position are ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }

    /**
     * Autopay rows are only "the same item" when their ids match. Header and setup items match any
     * other item of the same class, so each is treated as a single slot that is updated in place.
     */
    class AutopayDiffCallback : DiffUtil.ItemCallback<AutopayListComponent>() {

        /**
         * Autopay rows match by id; other items match by class.
         */
        override fun areItemsTheSame(
            oldItem: AutopayListComponent,
            newItem: AutopayListComponent
        ): Boolean {
            return if (oldItem is AutopayDisplayModel && newItem is AutopayDisplayModel) {
                oldItem.id == newItem.id
            } else {
                oldItem::class == newItem::class
            }
        }

        override fun areContentsTheSame(
            oldItem: AutopayListComponent,
            newItem: AutopayListComponent
        ): Boolean {
            // Header pairs compare by isActive and autopay pairs by equality; every other pair is
            // reported as unchanged.
            if (oldItem is AutopayDisplayModel && newItem is AutopayDisplayModel) return oldItem == newItem
            // For example, a header going from isActive true to false is reported as changed and
            // rebinds with the off state text.
            return oldItem !is HeaderDisplayModel || newItem !is HeaderDisplayModel || oldItem.isActive == newItem.isActive
        }
    }
}
