/*
 * Update body built by RouteSessionLambda for a Capture result; it copies the result's value into
 * the builder's nextState.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class ExtractResultLambda extends Lambda implements Function1 {
    public final Capture.Event event;

    public ExtractResultLambda(Capture.Event event2) {
        super(1);
        this.event = event2;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // Valid only for Capture.Event.Result; the cast throws for Dismissed, which
        // RouteSessionLambda routes to ResetSessionLambda instead.
        createAction.nextState = ((Capture.Event.Result) this.event).value;
        return Unit.INSTANCE;
    }
}
