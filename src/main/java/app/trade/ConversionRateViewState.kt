package app.trade

import app.variants.Outcome
import app.variants.Signal
import java.math.BigDecimal

/**
 * A success may carry a null rate; errors come as either a Signal or an Outcome.
 */
sealed class ConversionRateViewState {
    object Empty : ConversionRateViewState()

    data class ConversionRateResourceSuccess(
        val result: BigDecimal?
    ) : ConversionRateViewState()

    data class Error(
        val error: Signal
    ) : ConversionRateViewState()

    data class CoreErrorViewState(
        val error: Outcome
    ) : ConversionRateViewState()
}
