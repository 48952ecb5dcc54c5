/*
 * A reducer that turns the ChartBinding.Identity held in the enclosing RouteGovernmentIdLambda's
 * dependencies into a ChartBinding.Connected state on the receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectedAccountReducer extends Lambda implements Function1 {
    public final RouteGovernmentIdLambda this$0;

    public ConnectedAccountReducer(RouteGovernmentIdLambda $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // Any other kind of dependencies makes this cast throw ClassCastException. Identity is the
        // class that UpdateNetworkStateReducer builds.
        ChartBinding.Identity state = (ChartBinding.Identity) this.this$0.dependencies;
        // Only accountId and accountName are kept; the document type, number and status are not
        // copied.
        $receiver.c = new ChartBinding.Connected(state.accountId, state.accountName);
        return Unit.INSTANCE;
    }
}
