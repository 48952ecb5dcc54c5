/*
 * Polls the status of one database verification and turns it into a single outcome for a workflow.
 * run() repeats the status request while the server reports "submitted", then maps the final
 * status to Passed, Failed or Pending; a non-2xx reply counts as Failed. The session token is used
 * only as the request header.
 */
package app.verification

import com.jalrador.sdk.inquiry.database.network.DatabaseVerificationStatusResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.squareup.workflow1.Worker as s_2

internal class CheckVerificationWorker(
    private val sessionToken: String,
    private val verificationToken: String,
    private val service: DatabaseVerificationApi
) : s_2<CheckVerificationWorker.CheckOutcome> {

    sealed class CheckOutcome {
        object Failed : CheckOutcome()
        object Pending : CheckOutcome()
        object Passed : CheckOutcome()
    }

    override fun run(): Flow<CheckOutcome> = flow {
        // Each pass makes one request. A "submitted" status waits 1000 ms and asks again; any
        // other reply emits one outcome and the flow ends.
        do {
            var continueChecking = false
            val response = service.getDatabaseVerificationStatus(sessionToken, verificationToken)
            if (response.isSuccessful) {
                // A 2xx reply must carry a body; a null one throws here and the flow ends with
                // that exception instead of an outcome.
                val successResponse = response.body()!!

                // "submitted" has no case here and maps to Unknown, which is why the raw string is
                // checked below before this mapped value.
                val status =
                    when (successResponse.data.attributes.status) {
                        "initiated" -> DatabaseVerificationStatusResponse.Status.Initial
                        "passed" -> DatabaseVerificationStatusResponse.Status.Completed
                        "failed" -> DatabaseVerificationStatusResponse.Status.Failed
                        else -> DatabaseVerificationStatusResponse.Status.Unknown
                    }

                if (successResponse.data.attributes.status == "submitted") {
                    delay(1000L)
                    continueChecking = true
                } else if (status == DatabaseVerificationStatusResponse.Status.Completed) {
                    emit(CheckOutcome.Passed)
                } else if (status == DatabaseVerificationStatusResponse.Status.Failed) {
                    emit(CheckOutcome.Failed)
                } else {
                    // Reached for "initiated" and for any unrecognised status, so those report
                    // Pending rather than Failed.
                    emit(CheckOutcome.Pending)
                }
            } else {
                emit(CheckOutcome.Failed)
            }
        } while (continueChecking)
    }

    /**
     * The workflow runtime treats workers with the same verification token as one running job,
     * even when their session tokens differ.
     */
    override fun doesSameWorkAs(otherWorker: s_2<*>): Boolean {
        return otherWorker is CheckVerificationWorker &&
            verificationToken == otherWorker.verificationToken
    }

    class Factory(private val service: DatabaseVerificationApi)
}
