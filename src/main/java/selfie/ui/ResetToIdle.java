/*
 * Shared singleton update that sets the workflow state to the Idle instance whatever the current
 * state is; it holds no data, so every action can reuse INSTANCE.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetToIdle extends Lambda implements Function1 {
    public static final ResetToIdle INSTANCE = new ResetToIdle();

    public ResetToIdle() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setState(SelfieState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
