package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class RouteRegionLambda extends Lambda implements Function1 {
    public final RouteFlowLambda host;

    public RouteRegionLambda(RouteFlowLambda routeFlowLambda) {
        super(1);
        this.host = routeFlowLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The host's dependencies must be RegionParams, or the cast throws. Their id and
        // countryCode become the next RegionState.
        ChartBinding.RegionParams regionParams = (ChartBinding.RegionParams) this.host.dependencies;
        createAction.nextState = new ChartBinding.RegionState(regionParams.id, regionParams.countryCode);
        return Unit.INSTANCE;
    }
}
