/*
 * No-argument callback that dispatches an update through the session's dispatcher. The update's
 * body, StartDocumentLaunchLambda, sets the state to LoadedState from the ChartBinding captured
 * here.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import hj.Function0;
import ij.Lambda;
import vi.Unit;
import xf.Sessions;

public final class LaunchDocumentCaptureAction extends Lambda implements Function0 {
    public final ChartBinding dependencies;
    public final Sessions.Session session;
    public final Store store;

    /**
     * The ChartBinding is read only when the update is applied, and at that point it must be a
     * LoadedParams.
     */
    public LaunchDocumentCaptureAction(Store store2, Sessions.Session session2, ChartBinding chartBinding) {
        super(0);
        this.store = store2;
        this.session = session2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke() {
        Store store2 = this.store;
        this.session.getDispatcher().dispatch(AppExtensionsKt.createAction$default(store2, null, new StartDocumentLaunchLambda(this), 1, null));
        return Unit.INSTANCE;
    }
}
