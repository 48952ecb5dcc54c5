/*
 * Turns Date values and timestamp strings into display text in the device's default locale.
 * formatLocalizedDate starts from the locale's short date pattern and widens its fields, while
 * formatHoldEndTooltip parses a timestamp string and inserts the reformatted time into a string
 * resource.
 */
package app.ui.util

import android.content.Context
import com.elverex.mobile.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

fun formatDate(date: Date, outputFormat: String): String {
    val outputFormatter = SimpleDateFormat(outputFormat, Locale.getDefault())
    return outputFormatter.format(date)
}

fun formatLocalizedDate(date: Date): String {
    val format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
    val sdf = format as SimpleDateFormat
    var pattern = sdf.toPattern()
    // Each run of a letter is widened, so a short pattern M/d/yy becomes MM/dd/yyyy and 7 March
    // 2024 prints as 03/07/2024.
    pattern = pattern.replace("[M]+".toRegex(), "MM")
    pattern = pattern.replace("[d]+".toRegex(), "dd")
    pattern = pattern.replace("[y]+".toRegex(), "yyyy")
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(date)
}

fun formatNow(pattern: String): String {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}

fun formatHoldEndTooltip(context: Context, isAllowListEnabled: String, withdrawalHoldEndDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMM yyyy 'at' HH:mm:ss z", Locale.getDefault())
    return context.getString(
        R.string.allowlist_tooltip,
        isAllowListEnabled.lowercase(Locale.getDefault()),
        outputFormat.format(inputFormat.parse(withdrawalHoldEndDate))
    )
}
