/*
 * Maps each b_3 event to a Store update, which is returned rather than dispatched. Four cases are
 * singletons matched by equality, and c_2 is matched by type. Three cases pick shared instances.
 * The d_2 case passes this router to ConnectedAccountReducer. The e_2 case wraps it in
 * BuildSelfieLambda, which later reads its ChartBinding as SelfieParams.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import kotlin.NoWhenBranchMatchedException;
import xf.Update;

public final class RouteGovernmentIdLambda extends Lambda implements Function1 {
    /**
     * Not read in invoke; reducers built with this instance reach it through the router.
     */
    public final ChartBinding dependencies;

    public final Store store;

    public RouteGovernmentIdLambda(Store store2, ChartBinding chartBinding) {
        super(1);
        this.store = store2;
        this.dependencies = chartBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Update update;
        com.jalrador.sdk.inquiry.governmentid.b_2.b_3 event = (com.jalrador.sdk.inquiry.governmentid.b_2.b_3) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        if (Intrinsics.areEqual(event, com.jalrador.sdk.inquiry.governmentid.b_2.b_3.b_4.a)) {
            update = AppExtensionsKt.createAction$default(this.store, null, ResetStateReducer.INSTANCE, 1, null);
        } else if (event instanceof com.jalrador.sdk.inquiry.governmentid.b_2.b_3.c_2) {
            update = AppExtensionsKt.createAction$default(this.store, null, ClearErrorReducer.INSTANCE, 1, null);
        } else if (Intrinsics.areEqual(event, com.jalrador.sdk.inquiry.governmentid.b_2.b_3.d_2.a)) {
            update = AppExtensionsKt.createAction$default(this.store, null, new ConnectedAccountReducer(this), 1, null);
        } else if (Intrinsics.areEqual(event, com.jalrador.sdk.inquiry.governmentid.b_2.b_3.a_2.a)) {
            // a_2 maps to ResetStateLambda, which sets nothing on the builder.
            update = AppExtensionsKt.createAction$default(this.store, null, ResetStateLambda.INSTANCE, 1, null);
        } else if (Intrinsics.areEqual(event, com.jalrador.sdk.inquiry.governmentid.b_2.b_3.e_2.a)) {
            update = AppExtensionsKt.createAction$default(this.store, null, new BuildSelfieLambda(this), 1, null);
        } else {
            // Reached for any b_3 value outside these five cases.
            throw new NoWhenBranchMatchedException();
        }
        return update;
    }
}
