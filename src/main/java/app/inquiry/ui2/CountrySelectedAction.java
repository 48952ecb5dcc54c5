/*
 * Country-selection callback bound to one render pass. Given a country code, it sends a workflow
 * action through the render context's action sink, and that action's body, UpdateCountryLambda,
 * rewrites the state with the new code.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.squareup.workflow1.BaseRenderContext;

public final class CountrySelectedAction extends Lambda implements Function1 {
    public final InquiryState dependencies;
    public final BaseRenderContext session;
    public final InquiryWorkflow store;

    /**
     * Keeps the workflow, the render context and the state seen at render time so that the
     * deferred action can read them later.
     */
    public CountrySelectedAction(InquiryWorkflow store2, BaseRenderContext session2, InquiryState chartBinding) {
        super(1);
        this.store = store2;
        this.session = session2;
        this.dependencies = chartBinding;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null country code fails here, before any action is sent.
        Intrinsics.checkNotNullParameter(str, "countryCode");
        InquiryWorkflow store2 = this.store;
        this.session.getActionSink().send(AppExtensionsKt.createAction(store2, null, new UpdateCountryLambda(this, str), 1, null));
        return Unit.INSTANCE;
    }
}
