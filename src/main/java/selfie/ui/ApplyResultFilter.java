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
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        CaptureWorkflow.Output current = this.output;
        // Captured adds the new selfie after the existing ones in a new list. For example, two
        // held plus one captured gives Pending(Collected) holding three. c must hold a
        // SelfieState.
        if (current instanceof CaptureWorkflow.Output.Captured) {
            $receiver.c = new SelfieState.Pending(new SelfieState.Collected(CollectionsKt.plus(((SelfieState) $receiver.c).getSelfies(), ((CaptureWorkflow.Output.Captured) this.output).selfie)));
        } else if (current instanceof CaptureWorkflow.Output.Stopped) {
            SelfieState state = (SelfieState) $receiver.c;
            $receiver.c = new SelfieState.Done(state.getSelfies(), true);
        }
        return Unit.INSTANCE;
    }
}
