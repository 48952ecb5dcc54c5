/*
 * Maps each output of the capture workflow to a SelfieFlow action whose update is an
 * ApplyResultFilter holding that output, so the state changes only when the action is applied.
 */
package selfie.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutputHandler extends Lambda implements Function1 {
    public final SelfieFlow selfieFlow;

    public OutputHandler(SelfieFlow selfieFlow) {
        super(1);
        this.selfieFlow = selfieFlow;
    }

    @Override
    public Object invoke(Object p1) {
        CaptureWorkflow.Output output = (CaptureWorkflow.Output) p1;
        // A null output fails here, before any action is built.
        Intrinsics.checkNotNullParameter(output, "output");
        return com.squareup.workflow1.Workflows.action(this.selfieFlow, "", new ApplyResultFilter(output));
    }
}
