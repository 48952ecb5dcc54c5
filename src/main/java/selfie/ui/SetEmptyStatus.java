/*
 * Update that keeps the current state and emits SelfieFlow's Error output, the same output
 * SetErrorStatus emits; OpenResultStep sends it through the shared INSTANCE.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEmptyStatus extends Lambda implements Function1 {
    public static final SetEmptyStatus INSTANCE = new SetEmptyStatus();

    public SetEmptyStatus() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Only the output is set, so the state stays as it was.
        $receiver.setOutput(SelfieFlow.Output.Error.INSTANCE);
        return Unit.INSTANCE;
    }
}
