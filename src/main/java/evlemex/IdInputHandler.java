/*
 * Wraps an EvleMexWorker.CapturedImage in a SubmitIdAction, which builds a GovernmentId from it
 * and moves to review.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

public final class IdInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GovernmentIdWorkflow governmentIdFlow;
    /**
     * SubmitIdAction casts this to IdCaptureState.Capturing, so it must be that variant.
     */
    public final IdCaptureState stateRef;

    public IdInputHandler(GovernmentIdWorkflow workflow, IdCaptureState idCaptureState) {
        super(1);
        this.governmentIdFlow = workflow;
        this.stateRef = idCaptureState;
    }

    @Override
    public Object invoke(Object obj) {
        EvleMexWorker.CapturedImage result = (EvleMexWorker.CapturedImage) obj;
        // A null image is rejected here, before any action exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        return com.squareup.workflow1.Workflows.action(this.governmentIdFlow, "", new SubmitIdAction(this, result));
    }
}
