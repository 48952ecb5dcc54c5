/*
 * A reducer that combines the feedback form state captured by SubmitFeedbackHandler with the
 * entered name, email and comment into a ChartBinding.Submitted stored on the receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitFeedbackReducer extends Lambda implements Function1 {
    public final String $comment;
    public final String $email;
    public final String $name;
    public final SubmitFeedbackHandler this$0;

    public SubmitFeedbackReducer(SubmitFeedbackHandler $outer, String name, String email, String comment) {
        super(1);
        this.this$0 = $outer;
        this.$name = name;
        this.$email = email;
        this.$comment = comment;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // The handler's $store must be a FeedbackForm, or this cast throws ClassCastException.
        ChartBinding.FeedbackForm state = (ChartBinding.FeedbackForm) this.this$0.$store;
        // Account id, name, status and createdAt come from the form state; the three strings come
        // from the user input captured at construction.
        $receiver.c = new ChartBinding.Submitted(state.accountId, state.accountName, state.status, this.$name, this.$email, this.$comment, state.createdAt);
        return Unit.INSTANCE;
    }
}
