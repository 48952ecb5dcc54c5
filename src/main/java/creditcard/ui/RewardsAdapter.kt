/*
 * Shows reward items in a StateAdapter, which also provides loading and error rows through the
 * create methods overridden here. getContentViewType maps each RewardItem subtype to a number,
 * createContentViewHolder turns that number into a holder, and onBindViewHolder picks a branch by
 * holder class and casts the item back to the matching subtype. All three content rows inflate the
 * same RewardsItemBinding and differ only in their holder class and bind logic. Adding a subtype
 * therefore needs a view type number, a holder and a bind branch kept in step.
 */
package creditcard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorReloadBinding
import app.databinding.RewardsBinding
import app.databinding.RewardsItemBinding
import app.support2.formatLocalCurrency
import app.support2.formatNumberDefaults
import app.ui.loading.ItemViewHolder
import app.ui.loading.ReloadErrorModel
import app.ui.loading.ReloadErrorViewHolder
import app.ui.loading.StateAdapter
import app.binding.TextViewBinder.bindTexts as setTextColorAttribute
import app.ui.util.formatDate
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.RewardItem
import java.math.BigDecimal
import java.util.Locale

class RewardsAdapter : StateAdapter<RewardItem>(RewardItemDiffCallback()) {

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder.DetailViewHolder {
        // These numbers must match getContentViewType (2 balance due, 1 numeric, 0 percentage);
        // any other number throws.
        return when (viewType) {
            2 -> {
                val binding = RewardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListItemViewHolder(binding)
            }
            1 -> {
                RewardsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run { CreditCardItemViewHolder(this) }
            }
            0 -> {
                val r = RewardsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CreditCardSecondaryItemViewHolder(r)
            }
            else -> {
                throw Exception("Unsupported ViewType:$viewType")
            }
        }
    }

    override fun createErrorViewHolder(parent: ViewGroup): ItemViewHolder.FooterViewHolder {
        val binding = ErrorReloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The error footer shows the reward points title and the rewards error message.
        return ReloadErrorViewHolder(
            binding,
            ReloadErrorModel(R.string.reward_points, R.string.cc_dashboard_rewards_error, null, false, 12)
        )
    }

    override fun getContentViewType(position: Int): Int {
        // No else branch is needed because the when is used as an expression over subtypes, so the
        // compiler requires every RewardItem subtype to be covered.
        return when (getItem(position)) {
            is RewardItem.BalanceDueRewardItem -> {
                2
            }
            is RewardItem.NumericRewardItem -> {
                1
            }
            is RewardItem.PercentageRewardItem -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListItemViewHolder -> {
                // The cast holds only while view type 2 is produced by balance due items alone; a
                // mismatch throws ClassCastException.
                val item = getItem(position) as RewardItem.BalanceDueRewardItem
                with(holder.binding) {
                    // Without a date the title is shown without the formatted date argument
                    subText.text = (if (item.date == null) null else
                        root.context.getString(
                            item.balanceDueResTitle,
                            formatDate(item.date, "MMM dd")
                        ))
                            ?: root.context.getString(item.balanceDueResTitle)
                    // The amount is formatted as local currency, with no reward currency suffix as
                    // in the percentage row.
                    valueText.text = item.amount.formatLocalCurrency()
                    // INVISIBLE keeps the space of both views, so this row's height and layout
                    // match the other rows. Holders are reused only within one view type, so these
                    // hidden views never appear in numeric or percentage rows.
                    detailText.visibility = View.INVISIBLE
                    titleText.visibility = View.INVISIBLE
                    icon.setImageDrawable(ContextCompat.getDrawable(root.context, item.image))
                }
            }
            is CreditCardItemViewHolder -> {
                val item = getItem(position) as RewardItem.NumericRewardItem
                with(holder.binding) {
                    subText.text = root.context.getString(item.numericResTitle)
                    // The reward amount fills the argument of the amount_of_btc string.
                    valueText.text = root.context.getString(R.string.amount_of_btc, item.rewardAmount)
                    detailText.text = root.context.getString(item.numericResSubtitle)
                    titleText.text = item.numericReward.formatNumberDefaults(2)
                    icon.setImageDrawable(ContextCompat.getDrawable(root.context, item.image))
                }
            }
            is CreditCardSecondaryItemViewHolder -> {
                val item = getItem(position) as RewardItem.PercentageRewardItem
                with(holder.binding) {
                    subText.text = root.context.getString(item.percentageResTitle)
                    // The amount is followed by the currency uppercased with the default locale,
                    // so "abc" becomes "ABC"; in a locale such as Turkish, an "i" uppercases to a
                    // dotted capital.
                    valueText.text =
                        "${item.rewardAmount} ${item.rewardCurrency.uppercase(Locale.getDefault())}"
                    detailText.text = root.context.getString(item.percentageResSubtitle)
                    titleText.run {
                        // BigDecimal comparison ignores scale, so 0.00 counts as non-negative and
                        // gets the up arrow and positive colour, while -1.5 gets the down arrow
                        // and negative colour.
                        if (item.percentageReward >= BigDecimal.ZERO) {
                            setTextColorAttribute(this, "", R.attr.contentPositive, this)
                            text = root.context.getString(
                                R.string.up_arrow,
                                item.percentageReward
                            )
                        } else {
                            setTextColorAttribute(this, "", R.attr.contentNegative, this)
                            text = root.context.getString(
                                R.string.down_arrow,
                                item.percentageReward
                            )
                        }
                    }

                    icon.setImageDrawable(ContextCompat.getDrawable(root.context, item.image))
                }
            }
            else -> Unit
        }
    }

    override fun createLoadingViewHolder(parent: ViewGroup): ItemViewHolder.HeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The shimmer layout is named explicitly and inflated through DataBindingUtil, unlike the
        // content rows, which use the binding's own inflate.
        val binding: RewardsBinding = DataBindingUtil.inflate(
            inflater, R.layout.shimmer_rewards_item, parent, false,
            null
        )
        return CreditCardRecordHolder(binding)
    }
}
