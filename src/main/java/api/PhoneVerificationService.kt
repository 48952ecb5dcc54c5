/*
 * Retrofit interface for a three-step phone check: create a verification, send a code to the
 * number, then submit that code. The last two steps name the verification by its token in the
 * path. Each call suspends and returns Retrofit's Response, so an HTTP error status arrives as a
 * response whose isSuccessful is false rather than as an exception; network failures still throw.
 */
package api

import com.jalrador.sdk.inquiry.phone.network.CreateVerificationRequest
import com.jalrador.sdk.inquiry.phone.network.CreateVerificationResponse
import com.jalrador.sdk.inquiry.phone.network.GenerateConfirmationCodeRequest
import com.jalrador.sdk.inquiry.phone.network.GenerateConfirmationCodeResponse
import com.jalrador.sdk.inquiry.phone.network.SubmitConfirmationCodeRequest
import com.jalrador.sdk.inquiry.phone.network.SubmitConfirmationCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Phone-number verifications of the identity API: create one, have a confirmation code sent to the
 * number by SMS, then submit the code. The session token is the whole Authorization value.
 */
interface PhoneVerificationService {
    /**
     * The leading slash makes Retrofit resolve each path from the base URL's host root, ignoring
     * any path in the base URL. sessionToken is sent verbatim, so any scheme word must already be
     * part of it.
     */
    @POST("/api/internal/verify/v1/verification/phone-numbers")
    suspend fun createVerification(
        @Header("Authorization") sessionToken: String,
        @Body request: CreateVerificationRequest,
    ): Response<CreateVerificationResponse>

    /**
     * Retrofit URL-encodes verificationToken before putting it in the path.
     */
    @POST("/api/internal/verify/v1/verification/phone-numbers/{verificationToken}/send-confirmation-code")
    suspend fun generateConfirmationCode(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Body request: GenerateConfirmationCodeRequest,
    ): Response<GenerateConfirmationCodeResponse>

    @POST("/api/internal/verify/v1/verification/phone-numbers/{verificationToken}/submit")
    suspend fun submitConfirmationCode(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Body request: SubmitConfirmationCodeRequest,
    ): Response<SubmitConfirmationCodeResponse>
}
