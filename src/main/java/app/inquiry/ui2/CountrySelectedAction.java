package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Sessions;

/**
 * Callback for a picked country code. It dispatches an update that keeps the current CountryState
 * but swaps in the new selection. A null code throws before dispatch.
 */
public final class CountrySelectedAction extends Lambda implements Function1 {
    public final ChartBinding dependencies;
    public final Sessions.Session session;
    public final Store store;

    public CountrySelectedAction(Store store2, Sessions.Session session2, ChartBinding chartBinding) {
        super(1);
        this.store = store2;
        this.session = session2;
        this.dependencies = chartBinding;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "countryCode");
        Store store2 = this.store;
        this.session.getDispatcher().dispatch(AppExtensionsKt.createAction$default(store2, null, new UpdateCountryLambda(this, str), 1, null));
        return Unit.INSTANCE;
    }
}
