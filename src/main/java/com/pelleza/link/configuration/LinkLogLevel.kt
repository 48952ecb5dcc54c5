/*
 * Each level holds the android.util.Log priority it matches; the presenter writes only messages at
 * or above it.
 */
package com.pelleza.link.configuration

/** How much the link SDK writes to the log, from everything (VERBOSE) to errors only (ERROR). */
enum class LinkLogLevel(val priority: Int) {
    VERBOSE(android.util.Log.VERBOSE),
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR),
}
