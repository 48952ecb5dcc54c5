/*
 * Update body, created by LaunchDocumentCaptureAction, that sets the builder's state to a Present
 * wrapping LoadedState, built from the id, token and items of the host's LoadedParams.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Present;
import xf.Update;

public final class StartDocumentLaunchLambda extends Lambda implements Function1 {
    public final LaunchDocumentCaptureAction host;

    public StartDocumentLaunchLambda(LaunchDocumentCaptureAction launchDocumentCaptureAction) {
        super(1);
        this.host = launchDocumentCaptureAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The host's ChartBinding must be LoadedParams when this runs, or the cast throws
        // ClassCastException.
        ChartBinding.LoadedParams loadedParams = (ChartBinding.LoadedParams) this.host.dependencies;
        createAction.state = new Present(new Store.State.LoadedState(loadedParams.id, loadedParams.token, loadedParams.items));
        return Unit.INSTANCE;
    }
}
