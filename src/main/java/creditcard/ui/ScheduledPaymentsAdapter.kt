/*
 * A ListAdapter for a scheduled payments section: a header, a no-payments row or a make-payment
 * row, and one row per scheduled payment. getItemViewType maps each component class to a number,
 * and onCreateViewHolder builds the matching holder and wires its clicks once at creation.
 * onBindViewHolder only fills text or passes the model to data binding. Payment rows report clicks
 * through a position lambda that looks up the item at click time. Both CTA rows hand the listener
 * to a click dispatcher, and their visibility follows ctaEnabled, which is fixed for the adapter's
 * lifetime.
 */
package creditcard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutopayScheduledPaymentsItemBinding
import app.databinding.ScheduledPaymentsBinding
import app.databinding.TextPairBinding2
import app.clicks2.ClickDispatcher as PositionClickListener
import app.ui.click2.ClickDispatcher
import app.ui.click2.ClickDispatcher as ClickHandler
import app.ui.util.setVisibleIf
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel

class ScheduledPaymentsAdapter(
  val clickListener: ScheduledPaymentsListener,
  val ctaEnabled: Boolean
) : ListAdapter<ScheduledPaymentsListComponent, RecyclerView.ViewHolder>(DiffCallback()) {

  interface ScheduledPaymentsListener {
    fun onMakePaymentClick()
    fun onScheduledPaymentClick(model: ScheduledPaymentsDisplayModel)
  }

  /**
   * The numbers are not in list order (make payment is 3) and must match the branches of
   * onCreateViewHolder; any other component subtype throws.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is ScheduledPaymentsListComponent.HeaderDisplayModel -> 0
      is ScheduledPaymentsListComponent.NoPaymentsDisplayModel -> 1
      is ScheduledPaymentsListComponent.MakePaymentsDisplayModel -> 3
      is ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel -> {
        2
      }
      else -> throw Exception("Not supported ViewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each item is cast to the model its holder expects, failing fast on a mismatch
    when (holder) {
      is HeaderHolder -> {
        // The cast result is discarded; it only checks the item type.
        getItem(position) as ScheduledPaymentsListComponent.HeaderDisplayModel
        holder.binding.primaryText.setText(R.string.credit_card_autopay_scheduled_payments)
      }
      is NoPaymentsHolder -> {
        getItem(position) as ScheduledPaymentsListComponent.NoPaymentsDisplayModel
        with(holder.binding) {
          textCta.setText(R.string.make_a_payment_title)
          infoText.setText(R.string.credit_card_autopay_no_scheduled_payments)
        }
      }
      is MakePaymentHolder -> {
        getItem(position) as ScheduledPaymentsListComponent.MakePaymentsDisplayModel
        with(holder.binding) {
          textCta.setText(R.string.make_a_payment_title)
          // The no-payments and make-payment rows share one layout but use separate view types, so
          // hiding infoText here never carries over to a no-payments row.
          infoText.visibility = View.GONE
        }
      }
      is ScheduledPaymentHolder -> {
        val item = getItem(position) as ScheduledPaymentsDisplayModel
        holder.binding.run {
          // The model goes to a data binding variable, and the layout reads its fields from there.
          setDisplayModel(item)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        val binding: TextPairBinding2 = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_manage_autopay_scheduled_payments_header,
          parent,
          false
        )

        HeaderHolder(binding)
      }
      1 -> {
        val binding: AutopayScheduledPaymentsItemBinding = AutopayScheduledPaymentsItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )

        NoPaymentsHolder(
          binding,
          clickListener,
          ctaEnabled
        )
      }
      3 -> {
        val binding: AutopayScheduledPaymentsItemBinding = AutopayScheduledPaymentsItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )

        MakePaymentHolder(
          binding,
          clickListener,
          ctaEnabled
        )
      }
      2 -> {
        val binding: ScheduledPaymentsBinding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_scheduled_payment,
          parent,
          false
        )

        // The index it receives is looked up in the adapter's current list when the click happens,
        // not captured at creation, so the row reports the payment shown at that moment. The cast
        // fails if that index no longer holds a payment model.
        val onItemClick: (Int) -> Unit = { intValue ->
          val item = getItem(intValue) as ScheduledPaymentsDisplayModel
          clickListener.onScheduledPaymentClick(item)
        }
        ScheduledPaymentHolder(binding, onItemClick)
      }
      else -> throw Exception("Not supported ViewType")
    }
  }

  class HeaderHolder(val binding: TextPairBinding2) :
    RecyclerView.ViewHolder(binding.root)

  class NoPaymentsHolder(
    val binding: AutopayScheduledPaymentsItemBinding,
    scheduledPaymentsClickListener: ScheduledPaymentsListener,
    ctaEnabled: Boolean
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      // Visibility and click are set once here because neither ctaEnabled nor the listener changes
      // per item; bind never touches them.
      binding.textCta.setVisibleIf(ctaEnabled)
      binding.textCta.setOnClickListener(ClickDispatcher(scheduledPaymentsClickListener))
    }
  }

  class MakePaymentHolder(
    val binding: AutopayScheduledPaymentsItemBinding,
    scheduledPaymentsClickListener: ScheduledPaymentsListener,
    ctaEnabled: Boolean
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.textCta.setVisibleIf(ctaEnabled)
      // ClickHandler and ClickDispatcher are the same class imported under two names, so both CTA
      // rows are wired identically.
      binding.textCta.setOnClickListener(ClickHandler(scheduledPaymentsClickListener))
    }
  }

  class ScheduledPaymentHolder(
    val binding: ScheduledPaymentsBinding,
    onClick: (Int) -> Unit
  ) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      // PositionClickListener is a different class from ClickDispatcher. It is built from the
      // lambda and this holder, and it feeds the lambda an index.
      binding.root.setOnClickListener(PositionClickListener(onClick, this))
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<ScheduledPaymentsListComponent>() {
    override fun areItemsTheSame(
      oldItem: ScheduledPaymentsListComponent,
      newItem: ScheduledPaymentsListComponent
    ): Boolean {
      // Identity is the class alone, so any two rows of the same kind match, such as two different
      // scheduled payments. A changed payment is then reported as a content change rather than a
      // removal and insertion.
      return oldItem::class == newItem::class
    }

    override fun areContentsTheSame(
      oldItem: ScheduledPaymentsListComponent,
      newItem: ScheduledPaymentsListComponent
    ): Boolean {
      // Content equality depends on each model's equals.
      return oldItem == newItem
    }
  }
}
