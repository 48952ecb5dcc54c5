/*
 * Lists the refusal reasons that the government id step can carry. Its error screen takes one, or
 * null, and its retry ends the step with Finished.
 */
package com.jalrador.sdk.inquiry.governmentid.network

/** Why the backend refused a government-id verification (its first entity confidence reason). */
sealed class FailureReason {
    object UnprocessableImage : FailureReason()
    object Blurry : FailureReason()
    object BarcodeNotDetected : FailureReason()
    object Expired : FailureReason()
    object Glare : FailureReason()
    object MrzNotDetected : FailureReason()
    object PortraitMissing : FailureReason()
    object DoubleFrontDetected : FailureReason()
    object Generic : FailureReason()
}
