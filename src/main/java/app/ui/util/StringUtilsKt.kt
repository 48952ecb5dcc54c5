/*
 * Helpers for strings shown in the UI: copying text to the system clipboard, wrapping text in HTML
 * font tags colored from color resources, hiding all but the tail of a value, parsing US-style
 * amounts into BigDecimal, and building an allowlisting status label whose word takes its color
 * from theme attributes.
 */
@file:JvmName("StringUtilsKt")

package app.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.elverex.mobile.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("copied_text", this)
    clipboard.setPrimaryClip(clip)
}

/**
 * The color resource id is resolved to an ARGB int and written as a signed decimal number, so the
 * text only shows as colored once it goes through an HTML parser.
 */
fun wrapWithColor(str: String, color: Int, context: Context): String {
    return buildString {
        append("<font color=")
        append(ContextCompat.getColor(context, color))
        append(">")
        append(str)
        append("</font>")
    }
}

// Keeps only the last [length] characters of the value, formatted with [outputFormat].
fun maskPrefix(value: String?, outputFormat: String = "****%s", length: Int = 4): String? {
    // Null input returns null; a value shorter than length gets an empty tail, e.g. "12" gives
    // "****", while "1234567890" with length 4 gives "****7890".
    return value?.let {
        if (value.length >= length) {
            outputFormat.format(value.substring(value.length - length))
        } else outputFormat.format("")
    }
}

fun String.parseAmount(): BigDecimal {
    // Empty input returns zero, and any exception thrown while parsing is caught by runCatching
    // and also yields zero.
    return if (isEmpty()) BigDecimal.ZERO
    else runCatching {
        var stringAmount = replace(",", "")
        val currency = Currency.getInstance(Locale.US)
        val symbol = currency.getSymbol(Locale.US)
        // Only a leading US dollar symbol triggers currency parsing, e.g. "$1,234.50" becomes
        // "$1234.50", parses to 1234.5 and ends as BigDecimal 1234.5; "1234.50" skips this step
        // and goes straight to BigDecimal.
        if (stringAmount.startsWith(symbol)) {
            stringAmount = NumberFormat.getCurrencyInstance(Locale.US).apply {
                this.currency = Currency.getInstance(Locale.US)
                maximumFractionDigits = 2
            }.parse(stringAmount)?.toString() ?: "0.00"
        }
        BigDecimal(stringAmount)
    }.getOrDefault(BigDecimal.ZERO)
}

fun allowlistingStatus(enabled: Boolean, res: Resources, context: Context): String {
    return res.getString(R.string.allowlisting_is) + if (enabled) {
        val typedValue = TypedValue()
        // resolveAttribute fills typedValue from the current theme, and its resourceId is passed
        // to wrapWithColor as the color resource for the status word.
        context.theme.resolveAttribute(
            R.attr.contentPositive
            , typedValue, true
        )
        wrapWithColor(res.getString(R.string.enabled), typedValue.resourceId, context)
    } else {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.contentNegative
            , typedValue, true
        )
        wrapWithColor(res.getString(R.string.disabled), typedValue.resourceId, context)
    }
}
