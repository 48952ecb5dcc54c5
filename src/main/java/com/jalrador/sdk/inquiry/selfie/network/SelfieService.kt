/*
 * Retrofit description of three suspend calls on the selfie verification endpoints. Each returns
 * Retrofit's raw Response, so an HTTP error status comes back as a value for the caller to check
 * rather than as an exception. Every call sends the session token unchanged as the Authorization
 * header.
 */
package com.jalrador.sdk.inquiry.selfie.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/** The selfie verification of an inquiry: created, its photos uploaded, then submitted. */
internal interface SelfieService {
    @POST("/api/internal/verify/v1/verification/selfies")
    suspend fun createVerification(
        @Header("Authorization") sessionToken: String,
        @Body request: CreateVerificationRequest,
    ): Response<CreateVerificationResponse>

    /**
     * Sends the photos as a multipart PUT; the list may hold several parts, and the answer's body
     * is not read into a type.
     */
    @PUT("/api/internal/verify/v1/verification/selfies/{verificationToken}")
    @Multipart
    suspend fun uploadSelfie(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Part body: List<MultipartBody.Part>,
    ): Response<Any?>

    @POST("/api/internal/verify/v1/verification/selfies/{verificationToken}/submit")
    suspend fun submitVerification(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Body request: SubmitVerificationRequest,
    ): Response<SubmitVerificationResponse>
}
