package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetCancelledStatus extends Lambda implements Function1 {
    public static final SetCancelledStatus INSTANCE = new SetCancelledStatus();

    public SetCancelledStatus() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // A new WorkflowOutput wrapping Cancelled is stored on every call; only maybeOutput changes,
        // and the state is kept.
        $receiver.setOutput(SelfieFlow.Output.Cancelled.INSTANCE);
        return Unit.INSTANCE;
    }
}
