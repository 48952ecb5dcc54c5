/*
 * A stateless singleton reducer that sets the receiver's field a to Inquiry.Output.Idle, wrapped
 * in a new xf.a0_2, unlike the reducers that set Empty.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateReducer extends Lambda implements Function1 {
    public static final ResetStateReducer INSTANCE = new ResetStateReducer();

    public ResetStateReducer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // The old value of the field is overwritten without being read.
        $receiver.a = new xf.a0_2<>(Inquiry.Output.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
