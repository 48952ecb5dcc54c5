/*
 * A no-argument callback that builds an action with a SubmitSuccessReducer and hands it to
 * $flow.c().d, using the Inquiry and state captured when it was made.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitRunnable extends Lambda implements Function0 {
    public final xf.o_2.a_2 $flow;
    public final ChartBinding $store;
    public final Inquiry this$0;

    public SubmitRunnable(Inquiry $receiver, xf.o_2.a_2 $flow, ChartBinding $store) {
        super(0);
        this.this$0 = $receiver;
        this.$flow = $flow;
        this.$store = $store;
    }

    @Override
    public Object invoke() {
        // The reducer receives this callback, through which it reads $store.
        this.$flow.c().d(AppExtensionsKt.createAction$default(this.this$0, null, new SubmitSuccessReducer(this), 1, null));
        return Unit.INSTANCE;
    }
}
