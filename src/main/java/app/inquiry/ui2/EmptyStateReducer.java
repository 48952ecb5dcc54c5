/*
 * A stateless singleton reducer that sets the receiver's field a to Inquiry.Output.Empty, wrapped
 * in a new xf.a0_2, for any prior value.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateReducer extends Lambda implements Function1 {
    public static final EmptyStateReducer INSTANCE = new EmptyStateReducer();

    public EmptyStateReducer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        // A null receiver fails fast here before the field is touched.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.a = new xf.a0_2<>(Inquiry.Output.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
