/*
 * Stateless update body that sets the builder's state to a Present wrapping EmptyState;
 * RouteSessionLambda applies it when a capture is dismissed.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Present;
import xf.Update;

public final class ResetSessionLambda extends Lambda implements Function1 {
    public static final ResetSessionLambda INSTANCE = new ResetSessionLambda();

    @Override
    public Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // Same effect as CreateEmptyStateLambda: it writes state and leaves nextState untouched.
        createAction.state = new Present(Store.State.EmptyState.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetSessionLambda() {
        super(1);
    }
}
