/*
 * Workflow action body that only sets the output and never the state, so applying it leaves the
 * current InquiryState unchanged.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.WorkflowAction;

/**
 * Stateless singleton that sets the output to Cancelled, the same effect as ResetAccountLambda.
 */
public final class ResetFlowLambda extends Lambda implements Function1 {
    /**
     * Single shared instance; the class keeps no per-call data.
     */
    public static final ResetFlowLambda INSTANCE = new ResetFlowLambda();

    @Override
    public Object invoke(Object obj) {
        WorkflowAction.Updater createAction = (WorkflowAction.Updater) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // Changing the output here alone would make this body behave differently from
        // ResetAccountLambda.
        createAction.setOutput(InquiryWorkflow.Output.Cancelled.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetFlowLambda() {
        super(1);
    }
}
