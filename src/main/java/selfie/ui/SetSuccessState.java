/*
 * Shared singleton update that sets the workflow state to the Success instance whatever the
 * current state is, dropping any Pending or collected data in the process.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSuccessState extends Lambda implements Function1 {
    public static final SetSuccessState INSTANCE = new SetSuccessState();

    public SetSuccessState() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // No output is set, so the parent sees only the state change.
        $receiver.setState(SelfieState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
