package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk.inquiry.governmentid.network.Id;

import java.util.List;

/**
 * Turns an auto-capture result into ReviewCapture, with an id built from the captured file marked
 * as CaptureMethod.AUTO.
 */
public final class SubmitIdAction extends ij.k_2 implements hj.l_2 {
    public final AutoCapture.Result input;
    public final IdInputHandler owner;

    public SubmitIdAction(IdInputHandler idInputHandler, AutoCapture.Result result) {
        super(1);
        this.owner = idInputHandler;
        this.input = result;
    }

    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 updater = (xf.w_2.a_2) obj;
        g0.f_2.e(updater, "$receiver");
        AutoCapture.Result result = this.input;
        Id.Side currentSide = this.owner.stateRef.getCurrentSide();
        List<GovernmentId> uploadingIds = ((IdCaptureState) updater.c).getUploadingIds();
        // owner.stateRef must be a Capturing or this cast, and the one below, throws.
        Id id = ((IdCaptureState.Capturing) this.owner.stateRef).id;
        // The page is resolved by pageFor from the side captured at construction, not from the
        // current updater.c.
        GovernmentId idForReview = new GovernmentId(result.path, GovernmentIdWorkflow.pageFor(this.owner.governmentIdFlow, this.owner.stateRef.getCurrentSide()), ((IdCaptureState.Capturing) this.owner.stateRef).id.getIdClass(), GovernmentId.CaptureMethod.AUTO, null, 16);
        List<Id.Side> remainingSides = this.owner.stateRef.getRemainingSides();
        updater.c = new IdCaptureState.ReviewCapture(currentSide, uploadingIds, id, idForReview, remainingSides);
        return vi.p_2.a;
    }
}
