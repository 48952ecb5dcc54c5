/*
 * Maps Step.Event.Next to a SubmitDetailsReducer built around this router and Step.Event.Previous
 * to the shared CloseStateReducer, then returns the Store update for the caller to dispatch.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;
import xf.Update;

public final class RouteStepLambda extends Lambda implements Function1 {
    /**
     * Not read in invoke; it reaches SubmitDetailsReducer through the router instance passed to
     * it.
     */
    public final ChartBinding dependencies;

    public final Store store;

    public RouteStepLambda(Store store2, ChartBinding chartBinding) {
        super(1);
        this.store = store2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Update update;
        Step.Event event = (Step.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // Both events are singletons compared by equality; any other Step.Event throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(event, Step.Event.Next.INSTANCE)) {
            update = AppExtensionsKt.createAction$default(this.store, null, new SubmitDetailsReducer(this), 1, null);
        } else if (Intrinsics.areEqual(event, Step.Event.Previous.INSTANCE)) {
            update = AppExtensionsKt.createAction$default(this.store, null, CloseStateReducer.INSTANCE, 1, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
