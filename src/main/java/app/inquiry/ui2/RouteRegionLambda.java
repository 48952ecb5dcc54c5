/*
 * Workflow action body, created by RouteFlowLambda for a ComponentsAction, that sets the state to
 * RegionState from the id and country code of the router's captured RegionParams.
 */
package app.inquiry.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.WorkflowAction;

public final class RouteRegionLambda extends Lambda implements Function1 {
    public final RouteFlowLambda host;

    public RouteRegionLambda(RouteFlowLambda routeFlowLambda) {
        super(1);
        this.host = routeFlowLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        WorkflowAction.Updater createAction = (WorkflowAction.Updater) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The captured state must be RegionParams, or this cast throws when the action runs.
        InquiryState.RegionParams regionParams = (InquiryState.RegionParams) this.host.dependencies;
        createAction.setState(new InquiryState.RegionState(regionParams.id, regionParams.countryCode));
        return Unit.INSTANCE;
    }
}
