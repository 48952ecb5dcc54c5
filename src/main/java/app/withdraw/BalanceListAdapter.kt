/*
 * Feeds a RecyclerView with one row per BalanceInfo. Each row shows a currency's icon, crypto
 * balance, code, name and USD value, with a trailing chevron. getItemCount and onBindViewHolder
 * read the mutable list directly, and this class never calls notify itself, so whoever changes the
 * list must also notify the adapter. Every row inflates the same TwoLineLabelDecorBinding. Each
 * view holder carries the shared context and click listener, and the binding's click handler is
 * built from that holder.
 */
package app.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickActionListener
import kotlin.collections.getOrNull
import app.databinding.TwoLineLabelDecorBinding
import mu.KLogging as LoggerProvider
import kotlin.math.roundToInt
import app.support2.formatNumberDefaults
import app.support2.formatUsdCurrency
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BalanceInfo
import com.elverex.rogue.common.model.CurrencyEnum

class BalanceListAdapter(
    val context: Context,
    val clickListener: BalanceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val balances = mutableListOf<BalanceInfo>()
    /** The same list under the name AvailableBalancesObserver fills. */
    @JvmField val items = balances

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TwoLineLabelDecorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BalanceViewHolder(context, binding, clickListener)
    }

    override fun onBindViewHolder(holderInput: RecyclerView.ViewHolder, position: Int) {
        val holder = holderInput as BalanceViewHolder
        // A position past the end of the list leaves the recycled row showing whatever it last
        // held. A balance with a null currency gets nothing but executePendingBindings.
        balances.getOrNull(position)?.let { balance ->
            holder.binding.apply {
                balance.currency?.let { currency ->
                    setOnClickListener(ClickActionListener(holder, currency, balance))
                    setIconRes(currency.drawableResource)
                    iconView.imageTintList = null

                    val c = iconView.context
                    // The icon's layout params are overwritten in place to a square of dp_32,
                    // rounded to whole pixels, so every row's icon has the same size whatever the
                    // drawable's own size.
                    iconView.layoutParams.apply {
                        val sizeRes = c.resources.getDimension(R.dimen.dp_32).roundToInt()
                        width = sizeRes
                        height = sizeRes
                    }

                    setTitle(balance.cryptoBalance.formatNumberDefaults())

                    val code = currency.code
                    setSubtitle(code)

                    val resId = currency.nameResId
                    setEndLabel(holder.context.getString(resId))
                    setEndTitle(formatUsdCurrency(balance.usdValue))
                    holder.itemView.tag = balance.currency
                    setEndIconRes(R.drawable.ic_chevron_right_24dp)
                }
                // Forces the bindings to apply now rather than on the next frame, so a recycled
                // row does not briefly show the previous balance.
                executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int = balances.size

    class BalanceViewHolder(
        val context: Context,
        val binding: TwoLineLabelDecorBinding,
        val clickListener: BalanceClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultType = 0
        }
    }

    /**
     * Listener for clicks on currency cards
     */
    interface BalanceClickListener {
        fun onCurrencyClicked(currency: CurrencyEnum, code: String)
    }

    /** The row's icon (the binding calls it startDecorView). */
    private val TwoLineLabelDecorBinding.iconView get() = startDecorView

    companion object : LoggerProvider()

}
