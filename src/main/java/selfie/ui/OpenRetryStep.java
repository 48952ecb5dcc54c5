/*
 * Zero-argument callback that, when invoked, sends an action bound to the owning SelfieFlow to the
 * render context's action sink; that action applies ClearPendingResult.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRetryStep extends Lambda implements Function0 {
    public final SelfieFlow owner;
    public final com.squareup.workflow1.StatefulWorkflow.RenderContext store;

    public OpenRetryStep(SelfieFlow owner, com.squareup.workflow1.StatefulWorkflow.RenderContext store) {
        super(0);
        this.owner = owner;
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The update restores the state held by Pending, or changes nothing when the state is not
        // Pending.
        this.store.getActionSink().send(com.squareup.workflow1.Workflows.action(this.owner, "", ClearPendingResult.INSTANCE));
        return Unit.INSTANCE;
    }
}
