/*
 * Writes each reported failure, with its stack trace, to the error log under the tag LinkSdk.
 */
package com.pelleza.internal

import android.util.Log

/** Records SDK-internal failures (the log stands where the SDK's crash reporting would). */
object ErrorReporter {
    fun report(exception: Throwable) {
        Log.e("LinkSdk", "Internal link error", exception)
    }
}
