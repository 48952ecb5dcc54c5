package evlemex;

import camera.CameraPermission;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

import kotlin.NoWhenBranchMatchedException;

/**
 * Turns a camera permission result into a workflow action: Granted opens the camera, while Denied
 * and Failed each map to their own action.
 */
public final class CaptureScreenHandler extends ij.k_2 implements hj.l_2 {
    public final GovernmentIdWorkflow governmentIdFlow;
    public final IdCaptureState stateRef;

    public CaptureScreenHandler(GovernmentIdWorkflow workflow, IdCaptureState idCaptureState) {
        super(1);
        this.governmentIdFlow = workflow;
        this.stateRef = idCaptureState;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2 action;
        CameraPermission.Result result = (CameraPermission.Result) obj;
        g0.f_2.e(result, "it");
        if (g0.f_2.a(result, CameraPermission.Result.Granted.INSTANCE)) {
            GovernmentIdWorkflow workflow = this.governmentIdFlow;
            IdCaptureState idCaptureState = this.stateRef;
            // The state given at construction must be a RequestCameraPermission or the cast
            // throws. Its id becomes the id type of the camera screen.
            action = i.d_2.b(workflow, null, new CaptureIdAction(null, idCaptureState, ((IdCaptureState.RequestCameraPermission) idCaptureState).id), 1, null);
        } else if (g0.f_2.a(result, CameraPermission.Result.Denied.INSTANCE)) {
            action = i.d_2.b(this.governmentIdFlow, null, CameraDeniedAction.INSTANCE, 1, null);
        } else if (g0.f_2.a(result, CameraPermission.Result.Failed.INSTANCE)) {
            action = i.d_2.b(this.governmentIdFlow, null, CameraFailedAction.INSTANCE, 1, null);
        } else {
            // Any other result subtype fails loudly instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
        return action;
    }
}
