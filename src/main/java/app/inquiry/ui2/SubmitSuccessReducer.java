/*
 * A reducer that reads the ChartBinding.FeedbackComplete captured by SubmitRunnable and sets the
 * receiver's field a to a Feedback output with its name, email and comment.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitSuccessReducer extends Lambda implements Function1 {
    public final SubmitRunnable this$0;

    public SubmitSuccessReducer(SubmitRunnable $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // Any other kind of $store makes this cast throw ClassCastException.
        ChartBinding.FeedbackComplete state = (ChartBinding.FeedbackComplete) this.this$0.$store;
        // Only the three feedback strings are copied into the output.
        $receiver.a = new xf.a0_2<>(new Inquiry.Output.Feedback(state.name, state.email, state.comment));
        return Unit.INSTANCE;
    }
}
