/*
 * Turns camera view events into workflow actions. A StartCapture event yields ReviewSubmitAction,
 * which moves to Capturing, and a Captured event yields ReviewedIdAction, which moves to
 * ReviewCapture with the captured ID. Both actions take side, id and remaining sides from the
 * stateRef snapshot but uploadingIds from the live state. Any other event type throws.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

import kotlin.NoWhenBranchMatchedException;

public final class CameraEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GovernmentIdWorkflow governmentIdFlow;
    /**
     * Both actions built here cast this snapshot to IdCaptureState.ShowCamera, so any other
     * variant fails with a ClassCastException when the action runs.
     */
    public final IdCaptureState stateRef;

    public CameraEventHandler(GovernmentIdWorkflow workflow, IdCaptureState idCaptureState) {
        super(1);
        this.governmentIdFlow = workflow;
        this.stateRef = idCaptureState;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction action;
        CameraView.Event event = (CameraView.Event) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, CameraView.Event.StartCapture.INSTANCE)) {
            action = com.squareup.workflow1.Workflows.action(this.governmentIdFlow, "", new ReviewSubmitAction(this));
        } else if (event instanceof CameraView.Event.Captured) {
            action = com.squareup.workflow1.Workflows.action(this.governmentIdFlow, "", new ReviewedIdAction(this, event));
        } else {
            // Reached by a CameraView.Event subtype other than StartCapture or Captured.
            throw new NoWhenBranchMatchedException();
        }
        return action;
    }
}
