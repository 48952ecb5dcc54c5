/*
 * Supplies a new formatter for month-day-year dates with 12-hour time, using the device locale.
 */
package app.ui.util

import mu.KLogging
import java.text.SimpleDateFormat
import java.util.Locale

class Formats {
    companion object : KLogging() {
        fun createDateFormat() = SimpleDateFormat("MMM d, yyyy hh:mm a", Locale.getDefault())
    }
}
