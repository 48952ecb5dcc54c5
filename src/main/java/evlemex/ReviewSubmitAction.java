/*
 * Handles StartCapture by moving from ShowCamera to Capturing for the same side, id and remaining
 * sides, with live uploadingIds.
 */
package evlemex;

public final class ReviewSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CameraEventHandler owner;

    public ReviewSubmitAction(CameraEventHandler cameraEventHandler) {
        super(1);
        this.owner = cameraEventHandler;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater updater = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
        // The snapshot must be ShowCamera. Its captureButtonState is dropped, since the Capturing
        // constructor takes no button state.
        updater.setState(new IdCaptureState.Capturing(this.owner.stateRef.getCurrentSide(), ((IdCaptureState) updater.getState()).getUploadingIds(), ((IdCaptureState.ShowCamera) this.owner.stateRef).id, this.owner.stateRef.getRemainingSides()));
        return kotlin.Unit.INSTANCE;
    }
}
