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
    data class BankAccountSuccess<out T>(val result: T) : ViewState<T>()
    /**
     * LoadingState asks the screen to load the list again (posted after a deletion succeeded).
     * Two error shapes exist: Outcome for core failures and Decision for payment-method failures.
     */
    data class CoreErrorState<out T>(
        val error: Outcome
    ) : ViewState<T>()
    data class PaymentMethodsErrorState<out T>(
        val error: Decision
    ) : ViewState<T>()
}
