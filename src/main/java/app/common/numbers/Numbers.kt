package app.common.numbers

import app.support2.AppExtensionsKt
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** The plain number with group separators and 2 or 8 decimals ("1,234.50"). */
fun BigDecimal.toAmountString(): String = AppExtensionsKt.formatNumber(this, null, RoundingMode.HALF_UP, Locale.US)

/** The number followed by a space, as amounts precede their currency code ("0.50 "). */
fun BigDecimal.toDisplayAmount(): String = toAmountString() + " "

/** The amount with at most maxDecimals decimals and the currency's code ("25.00 USD"). */
fun BigDecimal.toCurrencyString(maxDecimals: Int, currency: CurrencyEnum?): String =
    AppExtensionsKt.formatCurrency(this, minOf(AppExtensionsKt.calculateScale(this, null), maxDecimals), RoundingMode.HALF_UP, Locale.US, currency).trim()
