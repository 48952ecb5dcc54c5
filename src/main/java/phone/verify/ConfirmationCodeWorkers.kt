/*
 * Two workflow workers, each making one call to the phone verification service and emitting a
 * single result. The generate worker reports only whether the send succeeded, passing the HTTP
 * message on failure. The submit worker sorts the response into an entry event. doesSameWorkAs
 * lets the workflow keep a running worker across renders when the token and input are unchanged,
 * so a repeated render does not start a second request.
 */
package phone.verify

import api.PhoneVerificationService
import com.jalrador.sdk.inquiry.phone.network.GenerateConfirmationCodeRequest
import com.jalrador.sdk.inquiry.phone.network.SubmitConfirmationCodeRequest
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Asks the backend to send a confirmation code by SMS to [phoneNumber]. */
internal class GenerateConfirmationCodeWorker(
    private val sessionToken: String,
    private val verificationToken: String,
    private val phoneNumber: String,
    private val service: PhoneVerificationService,
) : Worker<PhoneVerifyOutcome.Result> {
    override fun run(): Flow<PhoneVerifyOutcome.Result> = flow {
        val request = GenerateConfirmationCodeRequest(
            GenerateConfirmationCodeRequest.Data(GenerateConfirmationCodeRequest.Attributes(phoneNumber))
        )
        val response = service.generateConfirmationCode(sessionToken, verificationToken, request)
        // Only the HTTP status is checked; the response body is never read.
        emit(if (response.isSuccessful) PhoneVerifyOutcome.Result.Success else PhoneVerifyOutcome.Result.Failure(response.message()))
    }

    /**
     * The session token and service are not compared, so workers that differ only in those count
     * as the same work.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is GenerateConfirmationCodeWorker && verificationToken == otherWorker.verificationToken &&
            phoneNumber == otherWorker.phoneNumber
}

/** Submits the code the user typed: "passed" verifies the number, a refused code is edited again. */
internal class SubmitConfirmationCodeWorker(
    private val sessionToken: String,
    private val verificationToken: String,
    private val confirmationCode: String,
    private val service: PhoneVerificationService,
) : Worker<PhoneEntryEvents.Event> {
    override fun run(): Flow<PhoneEntryEvents.Event> = flow {
        val request = SubmitConfirmationCodeRequest(
            SubmitConfirmationCodeRequest.Data(SubmitConfirmationCodeRequest.Attributes(confirmationCode))
        )
        val response = service.submitConfirmationCode(sessionToken, verificationToken, request)
        // This is null when the body or any level inside it is missing.
        val status = response.body()?.data?.attributes?.status
        emit(
            when {
                // 422 is checked first, so a refused code goes back to editing even though the
                // response is unsuccessful.
                response.code() == 422 -> PhoneEntryEvents.Event.EditCode
                !response.isSuccessful || status == null -> PhoneEntryEvents.Event.SubmitFailed
                // Statuses other than "passed" and "confirmed" fall through to EditCode.
                status == "passed" -> PhoneEntryEvents.Event.CodeSent(status)
                status == "confirmed" -> PhoneEntryEvents.Event.CodeResent(status)
                else -> PhoneEntryEvents.Event.EditCode
            }
        )
    }

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is SubmitConfirmationCodeWorker && verificationToken == otherWorker.verificationToken &&
            confirmationCode == otherWorker.confirmationCode
}
