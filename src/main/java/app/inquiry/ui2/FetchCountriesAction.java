/*
 * No-argument callback bound to one render pass. When invoked, it sends an action whose body,
 * BuildCountryStateLambda, turns the captured CountryState into CountryLoaded.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.BaseRenderContext;

public final class FetchCountriesAction extends Lambda implements Function0 {
    public final InquiryState dependencies;
    public final BaseRenderContext session;
    public final InquiryWorkflow store;

    public FetchCountriesAction(InquiryWorkflow store2, BaseRenderContext session2, InquiryState chartBinding) {
        super(0);
        this.store = store2;
        this.session = session2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke() {
        InquiryWorkflow store2 = this.store;
        this.session.getActionSink().send(AppExtensionsKt.createAction(store2, null, new BuildCountryStateLambda(this), 1, null));
        return Unit.INSTANCE;
    }
}
