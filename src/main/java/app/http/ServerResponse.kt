/*
 * Holds a server reply: status, unread body stream and headers.
 */
package app.http

import java.io.InputStream
import java.util.Locale

data class ServerResponse(
    val statusCode: Int,
    val body: InputStream,
    val headers: Map<String, List<String>>
) {
    // Header names are compared case-insensitively.
    fun hasJsonContentType(): Boolean {
        // Matching is a substring test, so a value with a charset suffix counts, and no
        // content-type header gives false.
        return headers
            .mapKeys { it.key.lowercase(Locale.getDefault()) }
            .get("content-type")
            ?.any { it.contains("application/json", ignoreCase = true) }
            ?: false
    }
}
