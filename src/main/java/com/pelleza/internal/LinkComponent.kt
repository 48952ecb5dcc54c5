/*
 * Holds one process-wide client for the link server. init creates it once from the backend URL,
 * and client() hands it out. createPublicToken posts JSON with null fields dropped and turns any
 * answer into a Response for the caller to inspect.
 */
package com.pelleza.internal

import android.app.Application
import app.di.BackendUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The SDK's shared parts: the client of the link server, which stands at the backend setting's
 * host under link/.
 */
object LinkComponent {
    @Volatile
    private var client: LinkServerClient? = null

    fun init(application: Application) {
        // Checked again inside the lock so two threads calling init at once build only one client,
        // and @Volatile lets the unlocked check see it; a later init keeps the first client.
        if (client == null) {
            synchronized(this) {
                if (client == null) client = LinkServerClient(BackendUrl.get(application))
            }
        }
    }

    fun client(): LinkServerClient = client ?: throw InternalLinkException("The link SDK was used before Plaid.create")
}

/** Calls of the link server, each on the caller's (background) thread. */
class LinkServerClient(private val baseUrl: String) {
    /**
     * One shared HTTP client; every call is limited to 30 seconds end to end.
     */
    private val http = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()

    /** The server's answer: 2xx with its JSON body, or the status and the message it gave. */
    class Response(val code: Int, val body: JSONObject) {
        val isSuccessful get() = code in 200..299

        /** The first message of a JSON error body ({"errors": {field: [message]}} or {"errors": [{"detail": ..}]}). */
        fun errorMessage(): String {
            val errors = body.opt("errors")
            if (errors is JSONObject) {
                val field = errors.keys().asSequence().firstOrNull()
                // For {"errors": {"account_number": ["is invalid"]}} this gives "account number is
                // invalid"; an empty errors object falls through to the generic message.
                if (field != null) return "${field.replace('_', ' ')} ${errors.optJSONArray(field)?.optString(0).orEmpty()}".trim()
            }
            if (errors is org.json.JSONArray) return errors.optJSONObject(0)?.optString("detail").orEmpty()
            return "Request failed ($code)"
        }
    }

    /** Turns what the user chose in the link UI into a public token for the link token. */
    @Throws(IOException::class)
    fun createPublicToken(fields: Map<String, String?>): Response = post("link/public_token/create", JSONObject(fields.filterValues { it != null }))

    private fun post(path: String, json: JSONObject): Response {
        // The path is appended as is, so the base URL must end with a slash to form
        // .../link/public_token/create.
        val request = Request.Builder()
            .url(baseUrl + path)
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // A blank or non-JSON body becomes an empty object, so callers read missing fields as
            // empty strings instead of failing.
            val body = if (text.isBlank()) JSONObject() else try { JSONObject(text) } catch (e: org.json.JSONException) { JSONObject() }
            return Response(response.code, body)
        }
    }
}
