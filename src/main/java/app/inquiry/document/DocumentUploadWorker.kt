/*
 * Drives one local file through upload, document submission and verification as a workflow Worker
 * whose flow emits a single Result on every path that finishes normally. Each step runs only after
 * the previous response succeeded. The upload's document id feeds the submit, the document poll
 * and the verification request, and the verification id feeds the verification submit and poll.
 * Any unsuccessful response, an "errored" document or a "failed" verification emits Failure.
 * Neither polling loop has a timeout or retry limit.
 */
package app.inquiry.document

import android.webkit.MimeTypeMap
import com.jalrador.sdk.inquiry.document.network.CreateDocumentVerificationRequest
import com.jalrador.sdk.inquiry.document.network.DocumentStatusResponse
import com.jalrador.sdk.inquiry.document.network.DocumentVerificationStatusResponse
import com.jalrador.sdk.inquiry.document.network.SubmitDocumentRequest
import com.jalrador.sdk.inquiry.document.network.SubmitDocumentVerificationRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.squareup.workflow1.Worker as s_2
import java.io.File

/**
 * Runs the whole flow: upload the file, submit it, poll the document, create and submit a
 * verification, then poll until it passes or fails. Success is emitted only after the verification
 * reports "passed".
 */
internal class DocumentUploadWorker(
  val sessionToken: String,
  val service: DocumentApi,
  val filePath: String,
  val documentType: String
) : s_2<DocumentUploadWorker.Result> {
  /**
   * The flow is cold, so no request is made until the workflow runtime collects it.
   */
  override fun run(): Flow<Result> = flow {
    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
    val mediaType = (extension?.let { ext ->
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    } ?: "image/*").toMediaTypeOrNull()

    val fileToUpload = File(filePath)
    // The body reads the file only when the request is written, so the file must still exist when
    // uploadDocument runs.
    val fileRequestBody = fileToUpload.asRequestBody(mediaType)

    // The file part uses the full local path as its filename.
    val multiPartBodyList =
      listOf(
        MultipartBody.Part.createFormData("data[type]", "document/generic"),
        MultipartBody.Part.createFormData("data[attributes][kind]", documentType),
        MultipartBody.Part.createFormData(
          "data[attributes][files][]",
          filePath,
          fileRequestBody
        )
      )

    val createDocumentResponse = service.uploadDocument(sessionToken, multiPartBodyList)
    if (createDocumentResponse.isSuccessful) {
      // The local file is removed only after a successful upload and before submission, so a later
      // failure cannot re-upload it; the delete result is ignored.
      File(filePath).delete()
      // A successful response with no body throws a NullPointerException here instead of emitting
      // Failure.
      val documentId = createDocumentResponse.body()!!.data.id
      val submitDocumentRequest = SubmitDocumentRequest()
      val submitDocumentResponse =
        service.submitDocument(sessionToken, documentId, submitDocumentRequest)
      if (!submitDocumentResponse.isSuccessful) {
        emit(Result.Failure)
        return@flow
      }

      // Poll until the document has been processed.
      delay(250L)
      var documentStatusResponse = service.getDocumentStatus(sessionToken, documentId)

      while (true) {
        if (documentStatusResponse.isSuccessful) {
          // Unknown status strings map to Submitted, so they keep the loop waiting; for example
          // "processed" breaks out, while any other unrecognised value polls again after 250 ms.
          val status = when (documentStatusResponse.body()!!.data.attributes.status) {
            "submitted" -> DocumentStatusResponse.Status.Submitted
            "processed" -> DocumentStatusResponse.Status.Done
            "errored" -> DocumentStatusResponse.Status.Errored
            else -> DocumentStatusResponse.Status.Submitted
          }
          when (status) {
            is DocumentStatusResponse.Status.Done -> break
            is DocumentStatusResponse.Status.Errored -> {
              emit(Result.Failure)
              return@flow
            }
            else -> delay(250L)
          }
        } else {
          emit(Result.Failure)
          return@flow
        }
        // Refetched after each 250 ms wait; Done breaks out before reaching this line.
        documentStatusResponse = service.getDocumentStatus(sessionToken, documentId)
      }

      // Wraps the processed document's id in the nested Data and Attributes shape the verification
      // endpoint expects.
      val createDocumentVerificationRequest = CreateDocumentVerificationRequest(
        CreateDocumentVerificationRequest.Data(
          CreateDocumentVerificationRequest.Attributes(documentId)
        )
      )
      val createDocumentVerificationResponse =
        service.createVerification(sessionToken, createDocumentVerificationRequest)
      if (createDocumentVerificationResponse.isSuccessful) {
        val documentVerificationId = createDocumentVerificationResponse.body()!!.data.id
        val submitDocumentVerificationRequest = SubmitDocumentVerificationRequest()
        val submitDocumentVerificationResponse =
          service.submitVerification(
            sessionToken,
            documentVerificationId,
            submitDocumentVerificationRequest
          )
        if (!submitDocumentVerificationResponse.isSuccessful) {
          emit(Result.Failure)
          return@flow
        }

        // Poll until the verification has passed.
        delay(250L)
        var documentVerificationStatusResponse =
          service.getVerificationStatus(sessionToken, documentVerificationId)
        while (true) {
          if (documentVerificationStatusResponse.isSuccessful) {
            // Only "passed" ends this loop successfully and "failed" ends it with a failure. Every
            // other status keeps polling every 250 ms until a request fails.
            val outcome =
              when (documentVerificationStatusResponse.body()!!.data.attributes.status) {
                "submitted" -> DocumentVerificationStatusResponse.Outcome.Submitted
                "passed" -> DocumentVerificationStatusResponse.Outcome.Approved
                "failed" -> DocumentVerificationStatusResponse.Outcome.Failed
                else -> DocumentVerificationStatusResponse.Outcome.Submitted
              }
            when (outcome) {
              is DocumentVerificationStatusResponse.Outcome.Approved -> {
                emit(Result.Success)
                return@flow
              }
              is DocumentVerificationStatusResponse.Outcome.Failed -> {
                emit(Result.Failure)
                return@flow
              }
              else -> {
                // Waits before refetching so polling runs at most about four requests per second.
                delay(250L)
                documentVerificationStatusResponse =
                  service.getVerificationStatus(sessionToken, documentVerificationId)
              }
            }
          } else {
            emit(Result.Failure)
            return@flow
          }
        }
      } else {
        // Creation failed, so there is no verification id to submit or poll.
        emit(Result.Failure)
      }
    } else {
      // Upload failed; the local file is kept because the delete runs only on success.
      emit(Result.Failure)
    }
  }

  /**
   * Both results carry no data, so callers learn only pass or fail, not which step ended the flow.
   */
  sealed class Result {
    object Failure : Result()
    object Success : Result()
  }

  /**
   * The runtime uses this to decide whether a running worker can be kept across renders; the
   * service is left out, so workers with equal token, path and type count as the same work.
   */
  override fun doesSameWorkAs(otherWorker: s_2<*>): Boolean {
    return when (otherWorker) {
      is DocumentUploadWorker ->
        sessionToken == otherWorker.sessionToken &&
          filePath == otherWorker.filePath &&
          documentType == otherWorker.documentType
      else -> false
    }
  }

  class Dependencies(
    val service: DocumentApi
  )
}
