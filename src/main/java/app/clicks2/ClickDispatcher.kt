package app.clicks2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.alert.AlertDialogFragment
import app.binding.DropdownItem
import app.binding.SelectCurrencyFragment
import app.ui2.MarketPricesAdapter
import com.elverex.rogue.common.model.CurrencyEnum

/** Click listener shared by many screens; [kind] selects which action runs on [target] with [argument]. */
class ClickDispatcher private constructor(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {

    /**
     * Implemented by each screen or holder that passes itself (as either argument): its click runs
     * in its own handler, with the call's other argument.
     */
    interface Target {
        fun onDispatchedClick(view: View, other: Any?)
    }

    /**
     * Each secondary constructor pairs one kind with fixed target and argument types, and the
     * primary constructor is private. So the casts in each branch match what that kind was built
     * with, and the same kind always runs the same branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val item = (argument as DropdownItem.InputCurrencyItem)
                (target as SelectCurrencyFragment.CurrencySelectListener).onInputCurrencySelected(item.inputType, item.currency)
            }
            6 -> {
                val h = (target as MarketPricesAdapter.MarketPriceViewHolder)
                val item = (argument as CurrencyEnum)
                h.clickListener.onMarketPriceClick(item)
            }
            18 -> {
                (target as Function1<Int, Unit>).invoke(Integer.valueOf((argument as RecyclerView.ViewHolder).getBindingAdapterPosition()))
            }
            21 -> {
                ((target as AlertDialogFragment)).show((argument as Fragment).childFragmentManager, "dialog")
            }
            30 -> {
                (target as Target).onDispatchedClick(view, argument)
            }
            31 -> {
                (argument as Target).onDispatchedClick(view, target)
            }
        }
    }

    /**
     * Kinds map one-to-one onto the onClick branches. A new pairing needs its own
     * constructor with an unused kind and a branch that casts back to exactly these two types.
     */
    constructor(target: SelectCurrencyFragment.CurrencySelectListener, argument: DropdownItem.InputCurrencyItem) : this(4, (target as Any), (argument as Any))
    constructor(target: MarketPricesAdapter.MarketPriceViewHolder, argument: CurrencyEnum) : this(6, (target as Any), (argument as Any))
    constructor(target: Function1<Int, Unit>, argument: RecyclerView.ViewHolder) : this(18, (target as Any), (argument as Any))
    constructor(target: AlertDialogFragment, argument: Fragment) : this(21, (target as Any), (argument as Any))
    constructor(target: Target, argument: Any) : this(30, (target as Any), argument)
    constructor(target: Any, argument: Target) : this(31, target, (argument as Any))
}
