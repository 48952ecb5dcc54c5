/*
 * Maps an UploadWorker response for one GovernmentId to an action. On Success, ScreenStateUpdater
 * removes that ID from the live state's uploadingIds. On Failure, ErrorOrSuccessAction.FAILURE
 * emits an Error output. Any other response throws.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import upload.UploadWorker;

import kotlin.NoWhenBranchMatchedException;

public final class FlowEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GovernmentIdWorkflow flow;
    /**
     * The ID taken out of uploadingIds on success. ScreenStateUpdater reads it through this field
     * when its action runs.
     */
    public final GovernmentId governmentIdRef;

    public FlowEventHandler(GovernmentId governmentId, GovernmentIdWorkflow workflow, com.squareup.workflow1.StatefulWorkflow.RenderContext renderContext, GovernmentIdWorkflow.Input input) {
        super(1);
        this.governmentIdRef = governmentId;
        this.flow = workflow;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction action;
        UploadWorker.Response response = (UploadWorker.Response) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(response, UploadWorker.Response.Success.INSTANCE)) {
            action = com.squareup.workflow1.Workflows.action(this.flow, "", new ScreenStateUpdater(this));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(response, UploadWorker.Response.Failure.INSTANCE)) {
            action = com.squareup.workflow1.Workflows.action(this.flow, "", ErrorOrSuccessAction.FAILURE);
        } else {
            // Reached by an UploadWorker.Response other than Success or Failure.
            throw new NoWhenBranchMatchedException();
        }
        return action;
    }
}
