/*
 * Declares the Retrofit calls for one database verification addressed by its verification token:
 * create, read status, update fields and submit. Each call passes the session token unchanged as
 * the Authorization header. All return Response, so a non-2xx reply is not thrown but left for the
 * caller to check with isSuccessful, as both workers do.
 */
package app.verification

import com.jalrador.sdk.inquiry.database.network.CreateDatabaseVerificationRequest
import com.jalrador.sdk.inquiry.database.network.CreateDatabaseVerificationResponse
import com.jalrador.sdk.inquiry.database.network.DatabaseVerificationStatusResponse
import com.jalrador.sdk.inquiry.database.network.SubmitDatabaseVerificationRequest
import com.jalrador.sdk.inquiry.database.network.UpdateDatabaseVerificationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface DatabaseVerificationApi {

    /**
     * Polled repeatedly by CheckVerificationWorker while the status reads "submitted".
     */
    @GET("/api/internal/verify/v1/verification/databases/{verificationToken}")
    suspend fun getDatabaseVerificationStatus(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String
    ): Response<DatabaseVerificationStatusResponse>

    @POST("/api/internal/verify/v1/verification/databases")
    suspend fun createDatabaseVerification(
        @Header("Authorization") sessionToken: String,
        @Body request: CreateDatabaseVerificationRequest
    ): Response<CreateDatabaseVerificationResponse>

    /**
     * UpdateVerificationWorker calls this before submitDatabaseVerification and skips the submit
     * if this reply is not successful.
     */
    @PUT("/api/internal/verify/v1/verification/databases/{verificationToken}")
    suspend fun updateDatabaseVerification(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Body request: UpdateDatabaseVerificationRequest
    ): Response<DatabaseVerificationStatusResponse>

    @POST("/api/internal/verify/v1/verification/databases/{verificationToken}/submit")
    suspend fun submitDatabaseVerification(
        @Header("Authorization") sessionToken: String,
        @Path("verificationToken") verificationToken: String,
        @Body request: SubmitDatabaseVerificationRequest
    ): Response<DatabaseVerificationStatusResponse>
}
