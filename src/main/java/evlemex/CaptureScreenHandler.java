/*
 * Turns a camera permission result into an action. Granted runs CaptureIdAction with no captured
 * ID, so capture starts at the first remaining side of the snapshot. Denied and Failed map to
 * their shared action instances. Any other result throws.
 */
package evlemex;

import camera.CameraPermission;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

import kotlin.NoWhenBranchMatchedException;

public final class CaptureScreenHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GovernmentIdWorkflow governmentIdFlow;
    public final IdCaptureState stateRef;

    public CaptureScreenHandler(GovernmentIdWorkflow workflow, IdCaptureState idCaptureState) {
        super(1);
        this.governmentIdFlow = workflow;
        this.stateRef = idCaptureState;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction action;
        CameraPermission.Result result = (CameraPermission.Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(result, CameraPermission.Result.Granted.INSTANCE)) {
            GovernmentIdWorkflow workflow = this.governmentIdFlow;
            IdCaptureState idCaptureState = this.stateRef;
            // The snapshot must be RequestCameraPermission or this cast throws. Its id becomes the
            // idType of every camera state that follows.
            action = com.squareup.workflow1.Workflows.action(workflow, "", new CaptureIdAction(null, idCaptureState, ((IdCaptureState.RequestCameraPermission) idCaptureState).id));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, CameraPermission.Result.Denied.INSTANCE)) {
            action = com.squareup.workflow1.Workflows.action(this.governmentIdFlow, "", CameraDeniedAction.INSTANCE);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, CameraPermission.Result.Failed.INSTANCE)) {
            action = com.squareup.workflow1.Workflows.action(this.governmentIdFlow, "", CameraFailedAction.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return action;
    }
}
