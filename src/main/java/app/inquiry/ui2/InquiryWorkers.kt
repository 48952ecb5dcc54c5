/*
 * Workers that InquiryWorkflow runs for backend calls. One reads the inquiry and maps it to the
 * next step's state; the other creates a verification and returns its id as the step's token. Each
 * runs one request in a flow that emits a single value, turning an IOException, an unsuccessful
 * response or an empty body into null for the workflow to handle. doesSameWorkAs decides whether a
 * re-render keeps the running request instead of starting a new one.
 */
package app.inquiry.ui2

import api.PhoneVerificationService
import app.verification.DatabaseVerificationApi
import com.jalrador.sdk.inquiry.database.network.CreateDatabaseVerificationRequest
import com.jalrador.sdk.inquiry.phone.network.CreateVerificationRequest
import com.jalrador.sdk.inquiry.selfie.network.SelfieService
import com.squareup.workflow1.Worker
import govid.verification.VerificationService
import inquiry.network.InquiryApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/** Reads the inquiry; emits its next step's state, or null when the request fails. */
internal class CheckInquiryWorker(
    private val inquiryId: String,
    private val sessionToken: String,
    private val deviceId: String,
    private val service: InquiryApi,
) : Worker<InquiryState?> {
    override fun run(): Flow<InquiryState?> = flow {
        // Only IOException is caught; any other exception leaves the flow.
        val response = try { service.getInquiry(sessionToken, deviceId, inquiryId) } catch (e: IOException) { null }
        // A failed status or a null body also emits null, which the workflow treats as a failed
        // inquiry.
        emit(response?.takeIf { it.isSuccessful }?.body()?.toInquiryState(inquiryId))
    }

    /**
     * deviceId and service are left out, so a new device id alone never restarts the read.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) =
        otherWorker is CheckInquiryWorker && inquiryId == otherWorker.inquiryId && sessionToken == otherWorker.sessionToken
}

/** Creates a verification of one kind (database, phone number) and emits its token, or null on failure. */
internal class CreateVerificationWorker(
    private val kind: String,
    private val create: suspend () -> retrofit2.Response<*>,
    private val id: (Any) -> String,
) : Worker<String?> {
    override fun run(): Flow<String?> = flow {
        val response = try { create() } catch (e: IOException) { null }
        // id casts the body to the response type for the worker's kind and returns data.id as the
        // token.
        emit(response?.takeIf { it.isSuccessful }?.body()?.let(id))
    }

    /**
     * Only kind is compared, so two workers of the same kind count as the same work even with
     * different sessions.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is CreateVerificationWorker && kind == otherWorker.kind

    companion object {
        fun database(sessionToken: String, service: DatabaseVerificationApi) = CreateVerificationWorker(
            "database",
            { service.createDatabaseVerification(sessionToken, CreateDatabaseVerificationRequest()) },
            { (it as com.jalrador.sdk.inquiry.database.network.CreateDatabaseVerificationResponse).data.id },
        )

        fun governmentId(sessionToken: String, service: VerificationService) = CreateVerificationWorker(
            "government_id",
            { service.createVerification(sessionToken, com.jalrador.sdk.inquiry.governmentid.network.CreateVerificationRequest()) },
            { (it as com.jalrador.sdk.inquiry.governmentid.network.CreateVerificationResponse).data.id },
        )

        fun selfie(sessionToken: String, service: SelfieService) = CreateVerificationWorker(
            "selfie",
            { service.createVerification(sessionToken, com.jalrador.sdk.inquiry.selfie.network.CreateVerificationRequest()) },
            { (it as com.jalrador.sdk.inquiry.selfie.network.CreateVerificationResponse).data.id },
        )

        fun phoneNumber(sessionToken: String, countryCode: String?, service: PhoneVerificationService) = CreateVerificationWorker(
            "phone_number",
            {
                // Without a country code the request uses "US", and InquiryWorkflow passes null
                // here.
                val attributes = CreateVerificationRequest.Attributes(countryCode ?: "US")
                service.createVerification(sessionToken, CreateVerificationRequest(CreateVerificationRequest.Data(attributes)))
            },
            { (it as com.jalrador.sdk.inquiry.phone.network.CreateVerificationResponse).data.id },
        )
    }
}
