/*
 * A three-argument callback for a feedback form. Given name, email and comment, it builds an
 * action whose reducer turns the captured ChartBinding into a Submitted state holding those
 * values, and hands that action to $flow.c().d.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import util.Parameters;

public final class SubmitFeedbackHandler extends Lambda implements Function3 {
    public final xf.o_2.a_2 $flow;
    public final Inquiry $parent;
    public final ChartBinding $store;

    public SubmitFeedbackHandler(Inquiry $receiver, xf.o_2.a_2 $flow, ChartBinding $store) {
        super(3);
        this.$parent = $receiver;
        this.$flow = $flow;
        this.$store = $store;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        String name = (String) o1;
        String email = (String) o2;
        String comment = (String) o3;
        // All three strings must be non-null; the check runs before any action is built.
        Parameters.checkNotNull(name, "name", email, "email", comment, "comment");
        // The reducer captures this handler so it can read $store, plus copies of the three
        // strings.
        this.$flow.c().d(AppExtensionsKt.createAction$default(this.$parent, null, new SubmitFeedbackReducer(this, name, email, comment), 1, null));
        return Unit.INSTANCE;
    }
}
