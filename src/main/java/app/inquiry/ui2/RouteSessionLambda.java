/*
 * Maps a Capture.Event to a Store update. A Result becomes ExtractResultLambda, which copies its
 * value into nextState. Dismissed becomes ResetSessionLambda, which sets state to EmptyState. No
 * ChartBinding is kept, since neither branch reads one.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;
import xf.Update;

public final class RouteSessionLambda extends Lambda implements Function1 {
    public final Store store;

    public RouteSessionLambda(Store store2) {
        super(1);
        this.store = store2;
    }

    @Override
    public final Object invoke(Object obj) {
        Update update;
        Capture.Event event = (Capture.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof Capture.Event.Result) {
            update = AppExtensionsKt.createAction$default(this.store, null, new ExtractResultLambda(event), 1, null);
        } else if (Intrinsics.areEqual(event, Capture.Event.Dismissed.INSTANCE)) {
            update = AppExtensionsKt.createAction$default(this.store, null, ResetSessionLambda.INSTANCE, 1, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
