/*
 * Turns a captured image into a GovernmentId for the current side and moves from Capturing to
 * ReviewCapture. The snapshot supplies side, id and remaining sides, and the live state supplies
 * uploadingIds.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk.inquiry.governmentid.network.Id;

import java.util.List;

public final class SubmitIdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EvleMexWorker.CapturedImage input;
    public final IdInputHandler owner;

    public SubmitIdAction(IdInputHandler idInputHandler, EvleMexWorker.CapturedImage result) {
        super(1);
        this.owner = idInputHandler;
        this.input = result;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater updater = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
        EvleMexWorker.CapturedImage result = this.input;
        Id.Side currentSide = this.owner.stateRef.getCurrentSide();
        // Live uploadingIds. The new ID is not added here but goes to idForReview, and
        // CaptureIdAction adds it to uploads later.
        List<GovernmentId> uploadingIds = ((IdCaptureState) updater.getState()).getUploadingIds();
        // The snapshot must be Capturing, or this cast throws.
        Id id = ((IdCaptureState.Capturing) this.owner.stateRef).id;
        // Built from the image path, the page that pageFor gives for the current side, the ID
        // class of the snapshot's id, and CaptureMethod.AUTO.
        GovernmentId idForReview = new GovernmentId(result.getPath(), GovernmentIdWorkflow.pageFor(this.owner.governmentIdFlow, this.owner.stateRef.getCurrentSide()), ((IdCaptureState.Capturing) this.owner.stateRef).id.getIdClass(), GovernmentId.CaptureMethod.AUTO, null);
        List<Id.Side> remainingSides = this.owner.stateRef.getRemainingSides();
        updater.setState(new IdCaptureState.ReviewCapture(currentSide, uploadingIds, id, idForReview, remainingSides));
        return kotlin.Unit.INSTANCE;
    }
}
