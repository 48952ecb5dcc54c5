/*
 * A reducer that reads account id and name from the enclosing RouteAccountLambda's dependencies
 * and stores them on the receiver as a ChartBinding.Connected state.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectReducer extends Lambda implements Function1 {
    public final RouteAccountLambda this$0;

    public ConnectReducer(RouteAccountLambda $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // This cast throws ClassCastException unless dependencies is a ChartBinding.Document; that
        // class is the one UpdateGovernmentIdReducer builds.
        ChartBinding.Document state = (ChartBinding.Document) this.this$0.dependencies;
        // Only the account id and name carry over; the other Document fields are dropped.
        $receiver.c = new ChartBinding.Connected(state.accountId, state.accountName);
        return Unit.INSTANCE;
    }
}
