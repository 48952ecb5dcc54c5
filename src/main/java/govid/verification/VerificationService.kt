/*
 * Declares, for Retrofit, the four HTTP calls of a government-id verification: create, upload
 * documents, submit and check status. Each suspend function returns a Retrofit Response rather
 * than a bare body, so callers test isSuccessful themselves, as CheckVerificationWorker does. The
 * session token always travels as the Authorization header. Every call except createVerification
 * puts the verification token in the {verificationToken} path segment. uploadDocuments sends each
 * MultipartBody.Part in the list as one part of the request and types its body as Any?, so only
 * the status tells a caller whether it worked.
 */
package govid.verification

import com.jalrador.sdk.inquiry.governmentid.network.CheckVerificationResponse
import com.jalrador.sdk.inquiry.governmentid.network.CreateVerificationRequest
import com.jalrador.sdk.inquiry.governmentid.network.CreateVerificationResponse
import com.jalrador.sdk.inquiry.governmentid.network.SubmitVerificationRequest
import com.jalrador.sdk.inquiry.governmentid.network.SubmitVerificationResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Only checkVerification takes nullable tokens, which matches the nullable fields
 * CheckVerificationWorker passes to it. The other three calls require non-null strings.
 */
@Suppress("FunctionName")
internal interface VerificationService {
    /**
     * Creates a user verification session.
     */
    @POST("/api/internal/verify/v1/verification/government-ids")
    suspend fun createVerification(
        @Header("Authorization") sessionToken: String,
        @Body request: CreateVerificationRequest,
    ): Response<CreateVerificationResponse>

    /**
     * Uploads the files documents to the government-id verification record.
     */
    @Headers("Accept: multipart/form-data")
    @PUT("/api/internal/verify/v1/verification/government-ids/{verificationToken}")
    @Multipart
    suspend fun uploadDocuments(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Part body: List<MultipartBody.Part>,
    ): Response<Any?>

    /**
     * Submits a user verification request.
     */
    @POST("/api/internal/verify/v1/verification/government-ids/{verificationToken}/submit")
    suspend fun submitVerification(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Body request: SubmitVerificationRequest,
    ): Response<SubmitVerificationResponse>

    /**
     * Gets the status of a given user verification.
     */
    @GET("/api/internal/verify/v1/verification/government-ids/{verificationToken}")
    suspend fun checkVerification(
        @Header("Authorization") sessionToken: String?,
        @Path("verificationToken") verificationToken: String?,
    ): Response<CheckVerificationResponse>
}
