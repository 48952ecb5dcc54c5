/*
 * A workflow Worker that uploads one captured government-id image, together with its id class and
 * capture method, as multipart form parts, and emits exactly one Success or Failure. run builds
 * the parts from governmentId each time the runtime starts the worker, so the image file at
 * governmentId.path must still exist then.
 */
package upload

import com.jalrador.sdk.inquiry.governmentid.GovernmentId
import com.squareup.workflow1.Worker
import govid.verification.VerificationService
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** Uploads one captured side of a government id to its verification (a multipart PUT). */
internal class UploadWorker(
    private val sessionToken: String,
    private val verificationToken: String,
    private val governmentId: GovernmentId,
    private val service: VerificationService,
) : Worker<UploadWorker.Response> {

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    override fun run(): Flow<Response> = flow {
        val file = File(governmentId.path)
        // The photo part's field name carries the page, so a page value X gives
        // data[attributes][X_photo]; the capture method is sent as its lowercased enum name.
        val parts = listOf(
            MultipartBody.Part.createFormData("data[attributes][id_class]", governmentId.idClass),
            MultipartBody.Part.createFormData("data[attributes][capture_method]", governmentId.captureMethod.name.lowercase()),
            MultipartBody.Part.createFormData(
                "data[attributes][${governmentId.page}_photo]", file.name, file.asRequestBody("image/jpeg".toMediaType())
            ),
        )
        // Any exception thrown by the call is turned into a null response. A null or
        // non-successful response is reported as Failure, so callers see no error detail.
        val response = runCatching { service.uploadDocuments(sessionToken, verificationToken, parts) }.getOrNull()
        emit(if (response?.isSuccessful == true) Response.Success else Response.Failure)
    }

    /**
     * Workers with the same verification token and government id count as the same work, so the
     * runtime keeps a running upload rather than starting a second one. The session token and the
     * service are not compared.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is UploadWorker && verificationToken == otherWorker.verificationToken && governmentId == otherWorker.governmentId
}
