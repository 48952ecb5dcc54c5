/*
 * Maps each Keyboard.Event to a Store update. Open builds a ConnectReducer around this router,
 * Close uses the shared RetryStateReducer, and any Input uses CreateEmptyStateLambda. The update
 * is returned rather than dispatched, so the caller decides when it is sent.
 */
package app.inquiry.ui2;

import app.places.keyboard.Keyboard;
import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;
import xf.Update;

public final class RouteAccountLambda extends Lambda implements Function1 {
    /**
     * Not read in invoke; it travels with this instance, which is passed to ConnectReducer.
     */
    public final ChartBinding dependencies;

    public final Store store;

    public RouteAccountLambda(Store store2, ChartBinding chartBinding) {
        super(1);
        this.store = store2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Update update;
        Keyboard.Event event = (Keyboard.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // Open and Close are singletons compared by equality, while Input is matched by type, so
        // every Input payload leads to the same update.
        if (Intrinsics.areEqual(event, Keyboard.Event.Open.INSTANCE)) {
            update = AppExtensionsKt.createAction$default(this.store, null, new ConnectReducer(this), 1, null);
        } else if (Intrinsics.areEqual(event, Keyboard.Event.Close.INSTANCE)) {
            update = AppExtensionsKt.createAction$default(this.store, null, RetryStateReducer.INSTANCE, 1, null);
        } else if (event instanceof Keyboard.Event.Input) {
            update = AppExtensionsKt.createAction$default(this.store, null, CreateEmptyStateLambda.INSTANCE, 1, null);
        } else {
            // Reached only for an Event subtype that none of these branches covers.
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
