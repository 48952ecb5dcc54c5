package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

/**
 * Enables the capture button on the camera screen held by the owner.
 */
public final class MarkCameraEnabledAction extends ij.k_2 implements hj.l_2 {
    public final EnableCaptureHandler owner;

    public MarkCameraEnabledAction(EnableCaptureHandler enableCaptureHandler) {
        super(1);
        this.owner = enableCaptureHandler;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 updater = (xf.w_2.a_2) obj;
        // Fields come from owner.stateRef, which must be a ShowCamera. uploadingIds are read from
        // the current updater.c, so a list written since the handler was built is kept.
        g0.f_2.e(updater, "$receiver");
        // Mask 21 replaces only uploadingIds and the capture button state
        updater.c = IdCaptureState.ShowCamera.copy$default((IdCaptureState.ShowCamera) this.owner.stateRef, null, ((IdCaptureState) updater.c).getUploadingIds(), null, GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Enabled, null, 21);
        return vi.p_2.a;
    }
}
