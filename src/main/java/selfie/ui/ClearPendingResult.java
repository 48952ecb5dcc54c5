/*
 * Unwraps a Pending state by replacing it with the state stored in its next field.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPendingResult extends Lambda implements Function1 {
    public static final ClearPendingResult INSTANCE = new ClearPendingResult();

    public ClearPendingResult() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Object state = $receiver.getState();
        // A state that is not Pending maps to null here, so it passes through untouched.
        SelfieState.Pending pending = state instanceof SelfieState.Pending ? (SelfieState.Pending) state : null;
        if (pending != null) {
            SelfieState origin = pending.next;
            // A Pending whose next is null is also left in place, so the state is never set to
            // null.
            if (origin != null) {
                $receiver.setState(origin);
            }
        }
        return Unit.INSTANCE;
    }
}
