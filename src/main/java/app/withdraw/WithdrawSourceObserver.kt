/*
 * One observer class serves all three sources: the value arrives untyped (Any?) and kind tells
 * onSourceChanged which source sent it.
 */
package app.withdraw

import androidx.lifecycle.Observer
import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment

/**
 * Observes the withdraw balances screen's sources (kind 0 payment settings, 1 interest accounts,
 * 2 crypto addresses) and hands each value to the screen.
 */
class WithdrawSourceObserver(
    @JvmField val fragment: WithdrawAvailableBalancesFragment,
    @JvmField val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) = fragment.onSourceChanged(kind, value)
}
