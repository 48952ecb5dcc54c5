/*
 * Applies one output of the capture workflow to the selfie state, chosen by the output's kind.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyResultFilter extends Lambda implements Function1 {
    public final CaptureWorkflow.Output output;

    public ApplyResultFilter(CaptureWorkflow.Output output) {
        super(1);
        this.output = output;
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        CaptureWorkflow.Output current = this.output;
        // A captured selfie is appended to the current list, so two selfies become three, and the
        // state becomes Pending wrapping Collected.
        if (current instanceof CaptureWorkflow.Output.Captured) {
            $receiver.setState(new SelfieState.Pending(new SelfieState.Collected(CollectionsKt.plus(((SelfieState) $receiver.getState()).getSelfies(), ((CaptureWorkflow.Output.Captured) this.output).selfie))));
        } else if (current instanceof CaptureWorkflow.Output.Stopped) {
            SelfieState state = (SelfieState) $receiver.getState();
            $receiver.setState(new SelfieState.Done(state.getSelfies(), true));
        }
        // Any other output kind matches neither branch and leaves the state unchanged.
        return Unit.INSTANCE;
    }
}
