package app.inquiry.ui2;

import app.inquiry.ui.InquiryWorkflow;
import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;
import xf.Update;

/**
 * EmptyAction.EMPTY closes the flow through ResetAccountLambda. Any ComponentsAction moves to a
 * RegionState built from this instance's dependencies. Other actions throw.
 */
public final class RouteFlowLambda extends Lambda implements Function1 {
    public final ChartBinding dependencies;

    public final Store store;

    public RouteFlowLambda(Store store2, ChartBinding chartBinding) {
        super(1);
        this.store = store2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Update update;
        InquiryWorkflow.Action action = (InquiryWorkflow.Action) obj;
        Intrinsics.checkNotNullParameter(action, "it");
        if (Intrinsics.areEqual(action, InquiryWorkflow.Action.EmptyAction.EMPTY)) {
            update = AppExtensionsKt.createAction$default(this.store, null, ResetAccountLambda.INSTANCE, 1, null);
        } else if (action instanceof InquiryWorkflow.Action.ComponentsAction) {
            update = AppExtensionsKt.createAction$default(this.store, null, new RouteRegionLambda(this), 1, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
