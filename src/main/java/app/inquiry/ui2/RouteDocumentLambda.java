/*
 * Turns a Navigation.Event into a Store update. Open yields a ResultBinder holding this router and
 * the event, and Close yields the shared DismissStateBinder. The update is returned to the caller
 * for dispatch.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;
import xf.Update;

public final class RouteDocumentLambda extends Lambda implements Function1 {
    public final ChartBinding dependencies;

    public final Store store;

    public RouteDocumentLambda(Store store2, ChartBinding chartBinding) {
        super(1);
        this.store = store2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Update update;
        Navigation.Event event = (Navigation.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // Both cases are matched by type, so any Open or Close instance qualifies, whatever it
        // carries.
        if (event instanceof Navigation.Event.Open) {
            update = AppExtensionsKt.createAction$default(this.store, null, new ResultBinder(this, event), 1, null);
        } else if (event instanceof Navigation.Event.Close) {
            update = AppExtensionsKt.createAction$default(this.store, null, DismissStateBinder.INSTANCE, 1, null);
        } else {
            // Thrown for an Event subtype other than Open and Close.
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
