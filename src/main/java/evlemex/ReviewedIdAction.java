/*
 * Handles a Captured camera event by moving to ReviewCapture, with the event's GovernmentId as the
 * item under review. Side, id and remaining sides come from the handler's snapshot.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.network.Id;

import java.util.List;

public final class ReviewedIdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Held as the base Event type. invoke casts it to Captured, which holds because
     * CameraEventHandler builds this action only in its Captured branch.
     */
    public final CameraView.Event event;
    public final CameraEventHandler owner;

    public ReviewedIdAction(CameraEventHandler cameraEventHandler, CameraView.Event cameraEvent) {
        super(1);
        this.owner = cameraEventHandler;
        this.event = cameraEvent;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater updater = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
        Id.Side currentSide = this.owner.stateRef.getCurrentSide();
        // Live uploadingIds, so uploads that finished or started after the snapshot are kept.
        List<GovernmentId> uploadingIds = ((IdCaptureState) updater.getState()).getUploadingIds();
        // Throws ClassCastException unless the snapshot is ShowCamera.
        Id id = ((IdCaptureState.ShowCamera) this.owner.stateRef).id;
        GovernmentId idForReview = ((CameraView.Event.Captured) this.event).governmentId;
        List<Id.Side> remainingSides = this.owner.stateRef.getRemainingSides();
        updater.setState(new IdCaptureState.ReviewCapture(currentSide, uploadingIds, id, idForReview, remainingSides));
        return kotlin.Unit.INSTANCE;
    }
}
