/*
 * Is the Updater lambda that puts SelfieFlow into Collected with an empty list, so the capture
 * begins with no selfies. It holds no state, so the single INSTANCE serves every use.
 */
package selfie.ui;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Starts the capture with no selfie taken yet. */
public final class OpenCaptureUpdate extends Lambda implements Function1 {
    public static final OpenCaptureUpdate INSTANCE = new OpenCaptureUpdate();

    public OpenCaptureUpdate() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        // A null receiver throws NullPointerException before the state changes.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setState(new SelfieState.Collected(Collections.emptyList()));
        return Unit.INSTANCE;
    }
}
