/*
 * A reducer that reads a ChartBinding.Submitted from the enclosing RouteStepLambda's dependencies
 * and sets the receiver's field a to a Details output built from it.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitDetailsReducer extends Lambda implements Function1 {
    public final RouteStepLambda this$0;

    public SubmitDetailsReducer(RouteStepLambda $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // The cast throws ClassCastException unless dependencies is a Submitted state, such as the
        // one SubmitFeedbackReducer builds.
        ChartBinding.Submitted state = (ChartBinding.Submitted) this.this$0.dependencies;
        // Only account id, account name and createdAt reach the output; the feedback fields stay
        // behind.
        $receiver.a = new xf.a0_2<>(new Inquiry.Output.Details(state.accountId, state.accountName, state.createdAt));
        return Unit.INSTANCE;
    }
}
