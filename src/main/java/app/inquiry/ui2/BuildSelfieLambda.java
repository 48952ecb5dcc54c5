/*
 * Update body, created by RouteGovernmentIdLambda for its e_2 event, that sets the next state to
 * ChartBinding.SelfieState from the id, token and mode of the host's SelfieParams.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class BuildSelfieLambda extends Lambda implements Function1 {
    public final RouteGovernmentIdLambda host;

    public BuildSelfieLambda(RouteGovernmentIdLambda routeGovernmentIdLambda) {
        super(1);
        this.host = routeGovernmentIdLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The host's ChartBinding must be a SelfieParams, or this cast throws ClassCastException.
        ChartBinding.SelfieParams selfieParams = (ChartBinding.SelfieParams) this.host.dependencies;
        createAction.nextState = new ChartBinding.SelfieState(selfieParams.id, selfieParams.token, selfieParams.mode);
        return Unit.INSTANCE;
    }
}
