/*
 * Parcelable so the whole configuration travels in the intent that opens the link activity. Built
 * directly or through Builder, whose defaults are ERROR and no extra parameters.
 */
package com.pelleza.link.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a link session opens with: the link token that the app's backend created, the log level,
 * and extra parameters handed to the link server (e.g. the access token of an item to relink).
 */
@Parcelize
data class LinkTokenConfiguration(
    val token: String,
    val logLevel: LinkLogLevel,
    val extraParams: Map<String, String>,
) : Parcelable {

    class Builder {
        private var token: String? = null
        private var logLevel = LinkLogLevel.ERROR
        private var extraParams: Map<String, String> = emptyMap()

        fun token(token: String) = apply { this.token = token }

        fun logLevel(logLevel: LinkLogLevel) = apply { this.logLevel = logLevel }

        fun extraParams(extraParams: Map<String, String>) = apply { this.extraParams = extraParams }

        fun build(): LinkTokenConfiguration {
            // A missing, empty or blank token fails here with IllegalArgumentException, before any
            // session opens.
            val token = requireNotNull(token) { "A link token is required" }
            require(token.isNotBlank()) { "A link token is required" }
            return LinkTokenConfiguration(token, logLevel, extraParams)
        }
    }
}
