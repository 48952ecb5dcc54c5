package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.network.Id;

import java.util.List;

/**
 * On a Captured event, moves to ReviewCapture so the captured id can be reviewed before it is
 * kept.
 */
public final class ReviewedIdAction extends ij.k_2 implements hj.l_2 {
    public final CameraView.Event event;
    public final CameraEventHandler owner;

    public ReviewedIdAction(CameraEventHandler cameraEventHandler, CameraView.Event cameraEvent) {
        super(1);
        this.owner = cameraEventHandler;
        this.event = cameraEvent;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 updater = (xf.w_2.a_2) obj;
        g0.f_2.e(updater, "$receiver");
        Id.Side currentSide = this.owner.stateRef.getCurrentSide();
        // uploadingIds come from the current updater.c, so uploads that finished after the event
        // was raised are kept.
        List<GovernmentId> uploadingIds = ((IdCaptureState) updater.c).getUploadingIds();
        // owner.stateRef must be a ShowCamera, and the event must be Captured (CameraEventHandler
        // only builds this for Captured). Otherwise the cast throws.
        Id id = ((IdCaptureState.ShowCamera) this.owner.stateRef).id;
        GovernmentId idForReview = ((CameraView.Event.Captured) this.event).governmentId;
        List<Id.Side> remainingSides = this.owner.stateRef.getRemainingSides();
        updater.c = new IdCaptureState.ReviewCapture(currentSide, uploadingIds, id, idForReview, remainingSides);
        return vi.p_2.a;
    }
}
