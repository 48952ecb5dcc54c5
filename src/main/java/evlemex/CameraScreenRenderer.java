package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

/**
 * Adapts CameraRunner.showRendering to a two-argument function.
 */
public final class CameraScreenRenderer extends ij.h_2 implements hj.p_2 {
    public CameraScreenRenderer(CameraRunner runner) {
        // Arity is 2, and the descriptor string must match the showRendering signature exactly.
        super(2, runner, CameraRunner.class, "showRendering", "showRendering(Lcom/jalrador/sdk/inquiry/governmentid/GovernmentIdWorkflow$Screen$CameraScreen;Lcom/squareup/workflow1/ui/ViewEnvironment;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        GovernmentIdWorkflow.Screen.CameraScreen cameraScreen = (GovernmentIdWorkflow.Screen.CameraScreen) obj;
        zf.x_2 environment = (zf.x_2) obj2;
        g0.f_2.e(cameraScreen, "p1");
        g0.f_2.e(environment, "p2");
        ((CameraRunner) receiver).showRendering(cameraScreen, environment);
        return vi.p_2.a;
    }
}
