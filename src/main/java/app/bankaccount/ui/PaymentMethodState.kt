/*
 * Carries the result of creating a payment method: the value on success, or an Outcome or a
 * Decision error for the two failure kinds.
 */
package app.bankaccount.ui

import app.variants.Decision
import app.variants.Outcome

sealed class PaymentMethodState<out T> {
    /**
     * The created payment method (T is PaymentMethod).
     */
    data class SuccessState<out T>(val paymentMethod: T) : PaymentMethodState<T>()
    data class CoreErrorState<out T>(
        val error: Outcome
    ) : PaymentMethodState<T>()
    data class ErrorState<out T>(
        val error: Decision
    ) : PaymentMethodState<T>()
}
