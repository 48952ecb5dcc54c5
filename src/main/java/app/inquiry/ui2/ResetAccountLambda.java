/*
 * No setState call is made, so only the output changes when this body runs; the state stays as the
 * updater received it.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.WorkflowAction;

/**
 * Stateless singleton that sets the output to Cancelled. RouteFlowLambda uses it for
 * EmptyAction.EMPTY.
 */
public final class ResetAccountLambda extends Lambda implements Function1 {
    /**
     * One instance serves every caller, since the class holds no fields.
     */
    public static final ResetAccountLambda INSTANCE = new ResetAccountLambda();

    @Override
    public Object invoke(Object obj) {
        WorkflowAction.Updater createAction = (WorkflowAction.Updater) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // Output.Cancelled resolves against app.inquiry.ui2.InquiryWorkflow, because no other
        // InquiryWorkflow is imported in this file.
        createAction.setOutput(InquiryWorkflow.Output.Cancelled.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetAccountLambda() {
        super(1);
    }
}
