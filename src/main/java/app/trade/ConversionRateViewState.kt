/*
 * Models a conversion-rate result as empty, a possibly null rate, or one of two error kinds
 * wrapping Signal or Outcome.
 */
package app.trade

import app.variants.Outcome
import app.variants.Signal
import java.math.BigDecimal

sealed class ConversionRateViewState {
    object Empty : ConversionRateViewState()

    data class Success(
        val result: BigDecimal?
    ) : ConversionRateViewState()

    data class ErrorState(
        val error: Signal
    ) : ConversionRateViewState()

    data class CoreErrorState(
        val error: Outcome
    ) : ConversionRateViewState()
}
