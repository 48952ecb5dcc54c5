/*
 * Completes a successful upload: FlowEventHandler builds this action when UploadWorker reports
 * Success. Whichever IdCaptureState is live stays the same screen, but loses the finished ID from
 * its uploadingIds. The Error output and Finished output are not involved here, so the user stays
 * where they are while uploads finish in the background.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs after a successful upload. It rebuilds the current state as the same variant, passing its
 * uploadingIds and the owner's governmentIdRef through CollectionsKt.minus, and keeps every other field.
 */
public final class ScreenStateUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Supplies governmentIdRef, which is read each time invoke runs, not copied at construction.
     */
    public final FlowEventHandler owner;

    public ScreenStateUpdater(FlowEventHandler flowEventHandler) {
        super(1);
        this.owner = flowEventHandler;
    }

    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater updater = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
        IdCaptureState idCaptureState = (IdCaptureState) updater.getState();
        GovernmentId governmentId = this.owner.governmentIdRef;
        // A null state throws here, before any branch is chosen.
        Objects.requireNonNull(idCaptureState);
        // A null governmentIdRef throws before any state is touched, so setState is not called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(governmentId, "governmentId");
        // The state is read from updater.getState() when the action runs, not from a snapshot, so a state
        // change since the upload began is kept. Every IdCaptureState variant needs a branch. A
        // new subtype without one reaches the throw below.
        if (idCaptureState instanceof IdCaptureState.ChooseId) {
            IdCaptureState.ChooseId chooseId = (IdCaptureState.ChooseId) idCaptureState;
            // minus drops only the first element equal to governmentId. For example, [A, B, A]
            // minus A gives [B, A], and a list without the ID comes back with the same contents.
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            // ChooseId carries no id, so only side, the reduced list and remaining sides are
            // rebuilt.
            updater.setState(new IdCaptureState.ChooseId(chooseId.currentSide, uploadingIds, chooseId.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.RequestCameraPermission) {
            IdCaptureState.RequestCameraPermission permission = (IdCaptureState.RequestCameraPermission) idCaptureState;
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            updater.setState(new IdCaptureState.RequestCameraPermission(permission.currentSide, uploadingIds, permission.id, permission.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.ShowCamera) {
            // Mask 29 keeps every field except uploadingIds
            IdCaptureState.ShowCamera camera = (IdCaptureState.ShowCamera) idCaptureState;
            // ShowCamera alone goes through copy, which keeps its captureButtonState, so an
            // enabled or hidden button stays as it was.
            updater.setState(camera.copy(camera.currentSide, kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId), camera.id, camera.captureButtonState, camera.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.Capturing) {
            IdCaptureState.Capturing capturing = (IdCaptureState.Capturing) idCaptureState;
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            // Capturing keeps its id, so a later SubmitIdAction still finds the ID class it needs.
            updater.setState(new IdCaptureState.Capturing(capturing.currentSide, uploadingIds, capturing.id, capturing.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.ReviewCapture) {
            IdCaptureState.ReviewCapture review = (IdCaptureState.ReviewCapture) idCaptureState;
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            // idForReview is passed through, so the image under review is not swapped out by an
            // unrelated upload finishing.
            updater.setState(new IdCaptureState.ReviewCapture(review.currentSide, uploadingIds, review.id, review.idForReview, review.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.Submit) {
            IdCaptureState.Submit submit = (IdCaptureState.Submit) idCaptureState;
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            // Submit takes uploadingIds first and the side second, unlike the other variants.
            // Swapping them would not compile, since the types differ.
            updater.setState(new IdCaptureState.Submit(uploadingIds, submit.currentSide, submit.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.ShowInstructions) {
            IdCaptureState.ShowInstructions instructions = (IdCaptureState.ShowInstructions) idCaptureState;
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            updater.setState(new IdCaptureState.ShowInstructions(instructions.currentSide, uploadingIds, instructions.remainingSides));
        } else if (idCaptureState instanceof IdCaptureState.ShowError) {
            IdCaptureState.ShowError error = (IdCaptureState.ShowError) idCaptureState;
            List<GovernmentId> uploadingIds = kotlin.collections.CollectionsKt.minus(idCaptureState.getUploadingIds(), governmentId);
            // The error reason is kept, so the screen still shows the same failure.
            updater.setState(new IdCaptureState.ShowError(error.currentSide, uploadingIds, error.reason, error.remainingSides));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }
}
