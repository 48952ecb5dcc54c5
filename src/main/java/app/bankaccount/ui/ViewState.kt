package app.bankaccount.ui

import app.variants.Decision
import app.variants.Outcome

/**
 * The covariant T lets the Nothing-typed objects be used as a ViewState of any T.
 */
sealed class ViewState<out T> {
    object IdleState : ViewState<Nothing>()
    object LoadingState : ViewState<Nothing>()
    object EmptyState : ViewState<Nothing>()
    data class Success<out T>(val result: T) : ViewState<T>()
    /**
     * Two error shapes exist: Outcome for core failures and Decision for payment-method failures.
     */
    data class CoreErrorViewState<out T>(
        val error: Outcome
    ) : ViewState<T>()
    data class PaymentMethodsErrorViewState<out T>(
        val error: Decision
    ) : ViewState<T>()
}
