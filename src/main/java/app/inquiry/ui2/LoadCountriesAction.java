package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import hj.Function0;
import ij.Lambda;
import vi.Unit;
import xf.Sessions;

public final class LoadCountriesAction extends Lambda implements Function0 {
    public final ChartBinding dependencies;
    public final Sessions.Session session;
    public final Store store;

    public LoadCountriesAction(Store store2, Sessions.Session session2, ChartBinding chartBinding) {
        super(0);
        this.store = store2;
        this.session = session2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke() {
        Store store2 = this.store;
        // The dispatched update builds an AccountState from this instance's dependencies. They
        // must be AccountParams, or the cast in BuildRegionStateLambda throws.
        this.session.getDispatcher().dispatch(AppExtensionsKt.createAction$default(store2, null, new BuildRegionStateLambda(this), 1, null));
        return Unit.INSTANCE;
    }
}
