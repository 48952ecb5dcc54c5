@file:JvmName("UsdFormat")

package app.support2

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * A USD amount given as decimal text, shown in US dollars: "1234.5" gives "$1,234.50".
 */
fun formatUsdCurrency(amount: String): String =
    NumberFormat.getCurrencyInstance(Locale.US).format(BigDecimal(amount))
