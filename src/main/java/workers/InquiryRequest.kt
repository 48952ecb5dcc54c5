/*
 * A workflow Worker that makes one blocking OkHttp POST for an inquiry step transition and maps
 * the reply to a Submission.Response. run hands submit to the IO dispatcher and emits exactly one
 * response. submit builds a JSON:API-style body, sends it to the transition path under baseUrl,
 * and reads either the next step's name and components or the server's field errors. All instances
 * share one OkHttp client and one Moshi through the companion.
 */
package workers

import com.jalrador.sdk.inquiry.ui.network.UiComponent
import com.jalrador.sdk.inquiry.ui.network.UiComponentJsonAdapterFactory
import com.jalrador.sdk.inquiry.ui.network.UiTransitionErrorResponse
import com.jalrador.sdk.inquiry.ui.network.UiTransitionResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.workflow1.Worker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import submit.Submission

/**
 * Posts the input of an inquiry's UI-component step (the fields and the component that was
 * clicked) to the identity API, and answers the inquiry's next step, or the field errors when the
 * input is refused (no answer at all gives no field errors, so the step can be sent again).
 */
class InquiryRequest(
    private val sessionToken: String,
    private val inquiryId: String,
    private val stepName: String,
    private val triggeringComponent: UiComponent,
    private val userInput: Map<String, String>,
    private val baseUrl: String,
    private val apiKey: String?,
    private val inquiryById: String?,
) : Worker<Submission.Response> {

    /** Where the identity API is and the key that the app sends it. */
    class Config(val endpoint: String, val apiKey: String?)

    /**
     * flowOn moves the blocking execute call off the collector's dispatcher.
     */
    override fun run(): Flow<Submission.Response> = flow { emit(submit()) }.flowOn(Dispatchers.IO)

    /**
     * The component is compared by name and the input by map equality. The session token, base url
     * and api key are ignored, so a new token alone does not restart a running request.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is InquiryRequest && otherWorker.inquiryId == inquiryId && otherWorker.stepName == stepName &&
            otherWorker.triggeringComponent.name == triggeringComponent.name && otherWorker.userInput == userInput

    private fun submit(): Submission.Response {
        // For fields {"a":"1"}, step "s" and component "c" this serialises as
        // {"data":{"type":"inquiry-transition","attributes":{"fields":{"a":"1"}}},"meta":{"fromStep":"s","fromComponent":"c"}}.
        val body = mapOf(
            "data" to mapOf("type" to "inquiry-transition", "attributes" to mapOf("fields" to userInput)),
            "meta" to mapOf("fromStep" to stepName, "fromComponent" to triggeringComponent.name),
        )
        // inquiryById, when set, replaces inquiryId in the path only. Trimming the trailing slash
        // avoids a double slash when baseUrl ends with one, and Api-Key is added only when a key
        // is configured.
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/api/internal/verify/v1/inquiries/" + (inquiryById ?: inquiryId) + "/transition")
            .header("Authorization", "Bearer $sessionToken")
            .header("Key-Inflection", "camel")
            .apply { if (apiKey != null) header("Api-Key", apiKey) }
            .post(moshi.adapter(Any::class.java).toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        // Only IOException is caught here. An exception from parsing a successful body leaves
        // submit and ends the flow with that exception.
        return try {
            // use closes the response and its body once the branch returns.
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    // A successful body is read as a UiTransitionResponse, whose
                    // data.attributes.nextStep supplies the step name and its components.
                    val step = moshi.adapter(UiTransitionResponse::class.java).fromJson(text)!!.data.attributes.nextStep
                    Submission.Response.Completed(step.name, step.config.components)
                } else {
                    // An error body that does not parse gives null, and so an empty error map.
                    val errors = runCatching { moshi.adapter(UiTransitionErrorResponse::class.java).fromJson(text) }.getOrNull()
                    // Each error's details are merged in turn, and a field named twice keeps the
                    // later value. For example, {a:x} followed by {a:y, b:z} folds to {a:y, b:z}.
                    Submission.Response.FieldErrors(errors?.errors.orEmpty().fold(emptyMap()) { all, error -> all + error.details })
                }
            }
        } catch (e: java.io.IOException) {
            // A network failure also gives an empty FieldErrors, which the caller cannot tell
            // apart from a refusal that names no fields.
            Submission.Response.FieldErrors(emptyMap())
        }
    }

    private companion object {
        /**
         * A single client for every request shares its connection pool and threads.
         */
        val client = OkHttpClient()

        /**
         * The SDK's component factory comes first, so it handles UiComponent types. The reflective
         * Kotlin adapter is added last as the fallback for every other class.
         */
        val moshi: Moshi = Moshi.Builder().add(UiComponentJsonAdapterFactory).addLast(KotlinJsonAdapterFactory()).build()
    }
}
