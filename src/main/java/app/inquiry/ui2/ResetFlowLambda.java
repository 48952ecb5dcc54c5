package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Present;
import xf.Update;

/**
 * Stateless singleton that sets the store state to Present(ClosedState), the same effect as
 * ResetAccountLambda.
 */
public final class ResetFlowLambda extends Lambda implements Function1 {
    public static final ResetFlowLambda INSTANCE = new ResetFlowLambda();

    @Override
    public Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        createAction.state = new Present(Store.State.ClosedState.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetFlowLambda() {
        super(1);
    }
}
