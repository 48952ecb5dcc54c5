/*
 * Shared update body that only checks its builder against null and sets nothing on it;
 * RouteGovernmentIdLambda uses it for the a_2 event.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class ResetStateLambda extends Lambda implements Function1 {
    public static final ResetStateLambda INSTANCE = new ResetStateLambda();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Update.Builder) obj, "$receiver");
        return Unit.INSTANCE;
    }

    public ResetStateLambda() {
        super(1);
    }
}
