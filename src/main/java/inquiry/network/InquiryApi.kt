/*
 * Retrofit endpoints for an inquiry flow: opening a session, creating, reading and patching an
 * inquiry, and sending a support ticket for it. Every call returns a raw Response with a nullable
 * body, so callers must check the status and handle a missing body themselves. Calls on an
 * existing inquiry take its id in the path plus an Authorization session token, while the two
 * create calls send no Authorization header.
 */
package inquiry.network

import com.jalrador.sdk.inquiry.internal.network.ContactSupportRequest
import com.jalrador.sdk.inquiry.internal.network.CreateInquiryRequest
import com.jalrador.sdk.inquiry.internal.network.CreateInquirySessionRequest
import com.jalrador.sdk.inquiry.internal.network.CreateInquirySessionResponse
import com.jalrador.sdk.inquiry.internal.network.CheckInquiryResponse
import com.jalrador.sdk.inquiry.internal.network.UpdateInquiryRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

internal interface InquiryApi {

    /**
     * Also sends the Persona-Device-Id header, which the update and support-ticket calls omit.
     */
    @GET("/api/internal/verify/v1/inquiries/{inquiryId}")
    suspend fun getInquiry(
        @Header("Authorization") sessionToken: String,
        @Header("Persona-Device-Id") deviceId: String,
        @Path("inquiryId") inquiryId: String
    ): Response<CheckInquiryResponse?>

    @PATCH("/api/internal/verify/v1/inquiries/{inquiryId}")
    suspend fun updateInquiry(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Body request: UpdateInquiryRequest
    ): Response<CheckInquiryResponse?>

    /**
     * This call takes no header arguments at all.
     */
    @POST("/api/internal/verify/v1/inquiries")
    suspend fun createInquiry(
        @Body request: CreateInquiryRequest
    ): Response<CheckInquiryResponse?>

    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/send-support-ticket")
    suspend fun sendSupportTicket(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Body request: ContactSupportRequest
    ): Response<CheckInquiryResponse?>

    /**
     * This is the only call whose body type is not CheckInquiryResponse.
     */
    @POST("/api/internal/verify/v1/inquiry-sessions")
    suspend fun createInquirySession(
        @Body request: CreateInquirySessionRequest,
        @Header("Persona-Device-Id") deviceId: String
    ): Response<CreateInquirySessionResponse?>
}
