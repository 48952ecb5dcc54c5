/*
 * Workflow worker that posts the submit request and then takes over the polling flow of
 * CheckVerificationWorker, so its results come straight through. An exception from the request
 * ends the flow with that exception.
 */
package govid.verification

import com.jalrador.sdk.inquiry.governmentid.network.SubmitVerificationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.squareup.workflow1.Worker

/** Submits a government-id verification once its images are uploaded, then polls it (CheckVerificationWorker). */
internal class SubmitVerificationWorker(
    private val sessionToken: String,
    private val verificationToken: String,
    private val service: VerificationService,
) : Worker<CheckVerificationWorker.Result> {
    override fun run(): Flow<CheckVerificationWorker.Result> = flow {
        val response = service.submitVerification(sessionToken, verificationToken, SubmitVerificationRequest())
        // Only a successful HTTP status leads to polling; any other status emits one NetworkError
        // and the flow ends.
        if (response.isSuccessful) {
            emitAll(CheckVerificationWorker(sessionToken, verificationToken, service).run())
        } else {
            emit(CheckVerificationWorker.Result.NetworkError)
        }
    }

    /**
     * Workers with the same verification token count as the same work, so a rerender keeps the
     * running submission instead of restarting it.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is SubmitVerificationWorker && verificationToken == otherWorker.verificationToken
}
