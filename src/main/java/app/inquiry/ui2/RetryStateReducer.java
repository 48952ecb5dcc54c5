/*
 * A stateless singleton reducer that sets the receiver's field a to Inquiry.Output.Idle, wrapped
 * in a new xf.a0_2, whatever the field held before.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryStateReducer extends Lambda implements Function1 {
    public static final RetryStateReducer INSTANCE = new RetryStateReducer();

    public RetryStateReducer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // Each call builds a new wrapper; nothing outside the receiver is read.
        $receiver.a = new xf.a0_2<>(Inquiry.Output.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
