/*
 * Sets a terminal workflow output and leaves state alone. FAILURE emits an Error with a fixed
 * message, and SUCCESS emits Finished.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

public final class ErrorOrSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorOrSuccessAction FAILURE = new ErrorOrSuccessAction(0);
    public static final ErrorOrSuccessAction SUCCESS = new ErrorOrSuccessAction(1);
    /**
     * 0 selects the Error output, and every other value, including 1, selects Finished.
     */
    public final int mode;

    public ErrorOrSuccessAction(int i) {
        super(1);
        this.mode = i;
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches delegate to applyResult, where the mode alone decides the output.
        switch (this.mode) {
            case 0:
                applyResult((com.squareup.workflow1.WorkflowAction.Updater) obj);
                return kotlin.Unit.INSTANCE;
            default:
                applyResult((com.squareup.workflow1.WorkflowAction.Updater) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void applyResult(com.squareup.workflow1.WorkflowAction.Updater updater) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
                updater.setOutput(new GovernmentIdWorkflow.Output.Error("There was a problem uploading the ID"));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
                updater.setOutput(GovernmentIdWorkflow.Output.Finished.INSTANCE);
                return;
        }
    }
}
