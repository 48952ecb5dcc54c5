package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Present;
import xf.Update;

/**
 * Stateless singleton that sets the state to Present(ClosedState). RouteFlowLambda uses it for
 * EmptyAction.EMPTY.
 */
public final class ResetAccountLambda extends Lambda implements Function1 {
    public static final ResetAccountLambda INSTANCE = new ResetAccountLambda();

    @Override
    public Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        createAction.state = new Present(Store.State.ClosedState.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetAccountLambda() {
        super(1);
    }
}
