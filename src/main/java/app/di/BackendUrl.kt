/*
 * Resolves the backend base URL from a system property or a string resource.
 */
package app.di

import android.content.Context
import com.elverex.mobile.R

/**
 * The one backend setting (main API, identity API, sign-in domain): the system property
 * `backend.url` when it is set, else the string resource `backend_url`. Always ends with "/".
 */
object BackendUrl {
    const val PROPERTY = "backend.url"

    fun get(context: Context): String {
        // A blank property counts as unset and falls back to the resource.
        val url = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: context.getString(R.string.backend_url)
        // Retrofit requires a base URL that ends in a slash: api/v1 becomes api/v1/.
        return if (url.endsWith("/")) url else "$url/"
    }
}
