/*
 * Shared stateless update body that sets the builder's state to a Present wrapping
 * Store.State.EmptyState; RouteAccountLambda uses it for keyboard Input events.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Present;
import xf.Update;

public final class CreateEmptyStateLambda extends Lambda implements Function1 {
    public static final CreateEmptyStateLambda INSTANCE = new CreateEmptyStateLambda();

    @Override
    public Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // This writes state, not nextState as the capture lambdas do.
        createAction.state = new Present(Store.State.EmptyState.INSTANCE);
        return Unit.INSTANCE;
    }

    public CreateEmptyStateLambda() {
        super(1);
    }
}
