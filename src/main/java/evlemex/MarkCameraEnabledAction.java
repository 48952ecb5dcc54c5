/*
 * Turns on the capture button of the camera screen. It keeps side, id and remaining sides from the
 * owner's snapshot and takes uploadingIds from the live state.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;

public final class MarkCameraEnabledAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EnableCaptureHandler owner;

    public MarkCameraEnabledAction(EnableCaptureHandler enableCaptureHandler) {
        super(1);
        this.owner = enableCaptureHandler;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater updater = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
        // Mask 21 replaces only uploadingIds and the capture button state
        IdCaptureState.ShowCamera camera = (IdCaptureState.ShowCamera) this.owner.stateRef;
        // Reading uploadingIds from updater.getState() keeps uploads that were added or finished
        // after the snapshot was taken.
        updater.setState(camera.copy(camera.currentSide, ((IdCaptureState) updater.getState()).getUploadingIds(), camera.id, GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Enabled, camera.remainingSides));
        return kotlin.Unit.INSTANCE;
    }
}
