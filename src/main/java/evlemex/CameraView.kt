/*
 * Holds the events the camera screen sends: StartCapture asks for automatic capture, and Captured
 * carries a picture taken with the button. CameraRunner sends both.
 */
package evlemex

import com.jalrador.sdk.inquiry.governmentid.GovernmentId

/** What the camera screen reports to GovernmentIdWorkflow. */
object CameraView {
    sealed class Event {
        /** The preview runs: capture from its frames. */
        object StartCapture : Event()

        /** The capture button took [governmentId]. */
        class Captured(@JvmField val governmentId: GovernmentId) : Event()
    }
}
