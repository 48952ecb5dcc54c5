/*
 * Polls the government-id verification status and turns each check into a Result for the workflow
 * running this worker. run fetches the status, maps it, waits one second and fetches again. The
 * loop ends only after an unsuccessful response, which emits NetworkError. Both tokens go
 * unchanged into every call and also decide, through doesSameWorkAs, whether two workers match.
 */
package govid.verification

import com.jalrador.sdk.inquiry.governmentid.network.FailureReason
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.squareup.workflow1.Worker as s_2

internal class CheckVerificationWorker(
    private val sessionToken: String?,
    private val verificationToken: String?,
    private val service: VerificationService,
) : s_2<CheckVerificationWorker.Result> {
    /**
     * Only Failure carries data, and the mapping in run never gives it a null reason.
     */
    sealed class Result {
        object Completed : Result()
        data class Failure(val reason: FailureReason?) : Result()
        object Rejected : Result()
        object NetworkError : Result()
    }

    /**
     * The service is left out of the comparison, so a new instance with the same two tokens (two
     * nulls count as equal) is treated as the same work.
     */
    override fun doesSameWorkAs(otherWorker: s_2<*>): Boolean {
        return otherWorker is CheckVerificationWorker &&
            sessionToken == otherWorker.sessionToken &&
            verificationToken == otherWorker.verificationToken
    }

    override fun run(): Flow<Result> = flow {
        var response = service.checkVerification(sessionToken, verificationToken)
        while (true) {
            if (!response.isSuccessful) {
                emit(Result.NetworkError)
                break
            }

            val body = response.body()!!
            // A status of submitted emits nothing, so collectors get a value only after processing
            // has an outcome.
            when (body.data.attributes.status) {
                "failed", "requires_retry" -> {
                    // Check if the failure is actually a failed inquiry.
                    val queuedInquiry = body.included.firstOrNull { it.type == "inquiry" }
                    // An included inquiry whose status is failed takes priority over the
                    // document's own reasons and gives Rejected. A missing inquiry or any other
                    // status falls through to the reason mapping.
                    val inquiryStatus = queuedInquiry?.attributes?.status
                    if (inquiryStatus == "failed") {
                        emit(Result.Rejected)
                    } else {
                        // Only the first reason counts: ["glare", "blurry"] gives Glare. A null or
                        // empty list gives null, which maps to Generic.
                        val errorReason = body.data.attributes.entityConfidenceReasons.orEmpty().firstOrNull()
                        val failureReason = when (errorReason) {
                            "unprocessable_image" -> {
                                FailureReason.UnprocessableImage
                            }

                            "blurry" -> FailureReason.Blurry
                            "barcode_not_detected" -> FailureReason.BarcodeNotDetected
                            "expired" -> FailureReason.Expired
                            "glare" -> FailureReason.Glare
                            "mrz_not_detected" -> FailureReason.MrzNotDetected
                            "portrait_missing" -> FailureReason.PortraitMissing
                            "double_front_detected" -> FailureReason.DoubleFrontDetected
                            else -> FailureReason.Generic
                        }
                        emit(Result.Failure(failureReason))
                    }
                }
                "submitted" -> {
                    // Don't emit anything, doc is still processing.
                }
                else -> {
                    // Any other status counts as completed.
                    emit(Result.Completed)
                }
            }

            // Poll the verification again after one second.
            delay(1000)
            response = service.checkVerification(sessionToken, verificationToken)
        }
    }

    class ServiceHolder(val service: VerificationService)
}
