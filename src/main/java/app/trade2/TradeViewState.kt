/*
 * Models trade screen states as a sealed hierarchy: loading, a success carrying its result, or one
 * of two error kinds.
 */
package app.trade2

import app.variants.Outcome
import app.variants.Signal

sealed class TradeViewState<out T> {
    object LoadingViewState : TradeViewState<Nothing>()
    data class Success<out T>(val result: T) : TradeViewState<T>()
    data class Error<out T>(val error: Signal) : TradeViewState<T>()
    data class CoreErrorViewState<out T>(val error: Outcome) : TradeViewState<T>()
}
