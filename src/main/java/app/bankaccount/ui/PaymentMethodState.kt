package app.bankaccount.ui

import app.variants.Decision
import app.variants.Outcome

sealed class PaymentMethodState<out T> {
    /**
     * Here PaymentMethod is a type parameter, not a class, so any type can be wrapped.
     */
    data class Success<PaymentMethod>(val paymentMethod: PaymentMethod) : PaymentMethodState<PaymentMethod>()
    data class CoreErrorViewState<out T>(
        val error: Outcome
    ) : PaymentMethodState<T>()
    data class Error<out T>(
        val error: Decision
    ) : PaymentMethodState<T>()
}
