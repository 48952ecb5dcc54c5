package app.ui.util

import java.math.BigDecimal

/**
 * Reads an amount such as "$1,234.50" or "0.0012" as a BigDecimal: currency signs, grouping commas
 * and spaces are dropped; text that is still no number gives zero instead of throwing.
 */
fun String.safelyConvertCurrencyStringToBigDecimal(): BigDecimal =
    filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
