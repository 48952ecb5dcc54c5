/*
 * Holds the action bodies and a handler for the camera step. Two objects end the step with an
 * Output.Error message: one when the camera permission is refused, one when it cannot be asked
 * for. EnableCaptureHandler turns the end of the capture button's delay into a
 * MarkCameraEnabledAction. Each body is a function on WorkflowAction's Updater, which runs it.
 */
package evlemex

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/** The camera permission was refused: the id can't be captured. */
internal object CameraDeniedAction : (WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    /**
     * Sets only the output and leaves the state untouched, so the parent workflow decides what
     * follows the error.
     */
    override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output>.Updater) {
        updater.setOutput(GovernmentIdWorkflow.Output.Error("Camera permission was denied"))
    }
}

/** The camera permission could not be asked for. */
internal object CameraFailedAction : (WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output>.Updater) {
        updater.setOutput(GovernmentIdWorkflow.Output.Error("The camera is not available"))
    }
}

/** When the capture button's delay is over, shows the button (MarkCameraEnabledAction). */
internal class EnableCaptureHandler(
    private val workflow: GovernmentIdWorkflow,
    @JvmField val stateRef: IdCaptureState,
) : (Unit) -> WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output> {
    /**
     * The unchecked cast presents MarkCameraEnabledAction as an Updater body. It receives this
     * handler, and with it the public stateRef.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(unit: Unit) = workflow.action(
        "", MarkCameraEnabledAction(this) as WorkflowAction<GovernmentIdWorkflow.Input, IdCaptureState, GovernmentIdWorkflow.Output>.Updater.() -> Unit
    )
}
