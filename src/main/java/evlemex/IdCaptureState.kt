/*
 * Models each step of the id-capture workflow as its own state class. All of them expose the same
 * three facts through abstract getters, so code can read them without matching on the subtype.
 * Steps that work with a chosen document also hold its Id. ReviewCapture adds the picture under
 * review, and ShowError adds the reason, which may be null. Only ShowCamera is a data class, so
 * only it compares by value and offers copy(); the others compare by identity.
 */
package evlemex

import com.jalrador.sdk.inquiry.governmentid.GovernmentId
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk.inquiry.governmentid.network.FailureReason
import com.jalrador.sdk.inquiry.governmentid.network.Id

/**
 * State of GovernmentIdWorkflow. Each step knows the side being captured, the captured sides whose
 * upload is still running ([getUploadingIds]) and the sides still to capture.
 */
internal sealed class IdCaptureState {
    /**
     * Every state has a current side, Submit included.
     */
    abstract fun getCurrentSide(): Id.Side
    abstract fun getUploadingIds(): List<GovernmentId>
    abstract fun getRemainingSides(): List<Id.Side>

    /** Picking the kind of id. */
    class ChooseId(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        // The getters only return the fields; @JvmField also lets Java read those fields directly.
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /**
     * Holds the chosen document's id while the camera permission is asked for.
     */
    class RequestCameraPermission(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val id: Id,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /** The camera shows [currentSide]; the capture button is shown as [captureButtonState] says. */
    data class ShowCamera(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val id: Id,
        @JvmField val captureButtonState: GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        /**
         * As a data class, two ShowCamera states with equal fields are equal, and copy() can
         * change one field, such as captureButtonState, while keeping the rest.
         */
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /** Capturing automatically from the camera's frames. */
    class Capturing(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val id: Id,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        /**
         * Holds the same fields as ShowCamera except captureButtonState.
         */
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /** The user looks at the captured side before keeping it. */
    class ReviewCapture(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val id: Id,
        @JvmField val idForReview: GovernmentId,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        /**
         * idForReview holds the captured picture on show and is kept apart from uploadingIds.
         */
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /** Every side is captured: waits for the uploads, then submits the verification and checks it. */
    class Submit(
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val currentSide: Id.Side,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        /**
         * The constructor order differs from the other states here: uploadingIds comes before
         * currentSide.
         */
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /**
     * Carries only the side and lists, and no Id, like ChooseId.
     */
    class ShowInstructions(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }

    /** The backend refused the id for [reason]. */
    class ShowError(
        @JvmField val currentSide: Id.Side,
        @JvmField val uploadingIds: List<GovernmentId>,
        @JvmField val reason: FailureReason?,
        @JvmField val remainingSides: List<Id.Side>,
    ) : IdCaptureState() {
        /**
         * reason is nullable, so code reading it must handle a refusal with no known cause.
         */
        override fun getCurrentSide() = currentSide
        override fun getUploadingIds() = uploadingIds
        override fun getRemainingSides() = remainingSides
    }
}
