/*
 * Maps an action from app.inquiry.ui's InquiryWorkflow to a WorkflowAction on the ui2
 * InquiryWorkflow. EmptyAction.EMPTY cancels through ResetAccountLambda. Any ComponentsAction
 * moves to RegionState through RouteRegionLambda, which reads this router's captured state.
 */
package app.inquiry.ui2;

import app.inquiry.ui.InquiryWorkflow;
import app.support2.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import com.squareup.workflow1.WorkflowAction;

public final class RouteFlowLambda extends Lambda implements Function1 {
    public final InquiryState dependencies;

    /**
     * Fully qualified because the imported InquiryWorkflow is the app.inquiry.ui one, used here
     * only for the Action type.
     */
    public final app.inquiry.ui2.InquiryWorkflow store;

    public RouteFlowLambda(app.inquiry.ui2.InquiryWorkflow store2, InquiryState chartBinding) {
        super(1);
        this.store = store2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkflowAction update;
        InquiryWorkflow.Action action = (InquiryWorkflow.Action) obj;
        Intrinsics.checkNotNullParameter(action, "it");
        // EMPTY is compared by equality and ComponentsAction is matched by type; anything else
        // throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(action, InquiryWorkflow.Action.EmptyAction.EMPTY)) {
            update = AppExtensionsKt.createAction(this.store, null, ResetAccountLambda.INSTANCE, 1, null);
        } else if (action instanceof InquiryWorkflow.Action.ComponentsAction) {
            update = AppExtensionsKt.createAction(this.store, null, new RouteRegionLambda(this), 1, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
