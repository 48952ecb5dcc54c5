/*
 * Wraps CameraRunner.showRendering as a two-argument function. invoke casts both arguments,
 * rejects nulls, calls the method on the runner given to the constructor, and returns Unit.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

public final class CameraScreenRenderer extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public CameraScreenRenderer(CameraRunner runner) {
        // Arity 2, the bound runner as receiver, then the owner class, name and JVM descriptor
        // that identify showRendering for this function reference.
        super(2, runner, CameraRunner.class, "showRendering", "showRendering(Lcom/jalrador/sdk/inquiry/governmentid/GovernmentIdWorkflow$Screen$CameraScreen;Lcom/squareup/workflow1/ui/ViewEnvironment;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A wrong argument type fails here with a ClassCastException before the null checks run.
        GovernmentIdWorkflow.Screen.CameraScreen cameraScreen = (GovernmentIdWorkflow.Screen.CameraScreen) obj;
        com.squareup.workflow1.ui.ViewEnvironment environment = (com.squareup.workflow1.ui.ViewEnvironment) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraScreen, "p1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environment, "p2");
        ((CameraRunner) receiver).showRendering(cameraScreen, environment);
        return kotlin.Unit.INSTANCE;
    }
}
