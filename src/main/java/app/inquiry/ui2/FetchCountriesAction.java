package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import hj.Function0;
import ij.Lambda;
import vi.Unit;
import xf.Sessions;

public final class FetchCountriesAction extends Lambda implements Function0 {
    public final ChartBinding dependencies;
    public final Sessions.Session session;
    public final Store store;

    public FetchCountriesAction(Store store2, Sessions.Session session2, ChartBinding chartBinding) {
        super(0);
        this.store = store2;
        this.session = session2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke() {
        Store store2 = this.store;
        // Dispatches an update that turns this instance's CountryState dependencies into
        // CountryLoaded. Other dependency types fail on the cast.
        this.session.getDispatcher().dispatch(AppExtensionsKt.createAction$default(store2, null, new BuildCountryStateLambda(this), 1, null));
        return Unit.INSTANCE;
    }
}
