/*
 * Declares the suspend Retrofit endpoints for uploading a generic document and verifying it, each
 * authenticated by a session token sent as the Authorization header. The calls chain by id: the
 * upload returns a document id used by submit and status, and a verification created for that
 * document returns an id used by its own submit and status calls. Each method returns the raw
 * Response, so HTTP error codes do not throw and callers must check isSuccessful themselves.
 */
package app.inquiry.document

import com.jalrador.sdk.inquiry.document.network.CreateDocumentResponse
import com.jalrador.sdk.inquiry.document.network.CreateDocumentVerificationRequest
import com.jalrador.sdk.inquiry.document.network.CreateDocumentVerificationResponse
import com.jalrador.sdk.inquiry.document.network.DocumentStatusResponse
import com.jalrador.sdk.inquiry.document.network.DocumentVerificationStatusResponse
import com.jalrador.sdk.inquiry.document.network.SubmitDocumentRequest
import com.jalrador.sdk.inquiry.document.network.SubmitDocumentVerificationRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit service for uploading documents and running document verifications.
 */
internal interface DocumentApi {

  /**
   * Sends the parts list as given, so the caller builds the type, kind and file fields itself.
   */
  @Multipart
  @Headers("Accept: multipart/form-data")
  @POST("/api/internal/verify/v1/document/generics")
  suspend fun uploadDocument(
    @Header("Authorization") sessionToken: String,
    @Part document: List<MultipartBody.Part>
  ): Response<CreateDocumentResponse>

  /**
   * Unlike the upload path, this one has no leading slash, so Retrofit resolves it against the
   * base URL's path instead of the host root.
   */
  @POST("api/internal/verify/v1/document/generics/{documentID}/submit")
  suspend fun submitDocument(
    @Header("Authorization") sessionToken: String,
    @Path("documentID") documentID: String,
    @Body request: SubmitDocumentRequest
  ): Response<DocumentStatusResponse>

  /**
   * Returns the same response type as submitDocument, which lets a caller poll the status the
   * submit started.
   */
  @GET("api/internal/verify/v1/document/generics/{documentID}")
  suspend fun getDocumentStatus(
    @Header("Authorization") sessionToken: String,
    @Path("documentID") documentId: String
  ): Response<DocumentStatusResponse>

  /**
   * The request body carries the document id, so this follows a document that has reached its
   * processed state.
   */
  @POST("/api/internal/verify/v1/verification/documents")
  suspend fun createVerification(
    @Header("Authorization") sessionToken: String,
    @Body request: CreateDocumentVerificationRequest
  ): Response<CreateDocumentVerificationResponse>

  @POST("/api/internal/verify/v1/verification/documents/{verificationId}/submit")
  suspend fun submitVerification(
    @Header("Authorization") sessionToken: String,
    @Path("verificationId") verificationId: String,
    @Body request: SubmitDocumentVerificationRequest
  ): Response<DocumentVerificationStatusResponse>

  /**
   * Polled repeatedly until the verification status settles.
   */
  @GET("/api/internal/verify/v1/verification/documents/{verificationId}")
  suspend fun getVerificationStatus(
    @Header("Authorization") sessionToken: String,
    @Path("verificationId") verificationId: String
  ): Response<DocumentVerificationStatusResponse>
}
