/*
 * Moves ID capture on to the next side or to submission. It appends the optional captured
 * GovernmentId to the live uploadingIds, then takes the first side from the snapshot's
 * remainingSides. If a side is left, it shows the camera for that side with the rest of the list
 * and a button state chosen by side and country. Otherwise it moves to Submit.
 */
package evlemex;

import com.jalrador.sdk.inquiry.governmentid.GovernmentId;
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk.inquiry.governmentid.network.Id;

import java.util.List;

public final class CaptureIdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GovernmentId governmentId;
    public final IdCaptureState state;
    public final Id idType;

    public CaptureIdAction(GovernmentId governmentId, IdCaptureState idCaptureState, Id id) {
        super(1);
        this.governmentId = governmentId;
        this.state = idCaptureState;
        this.idType = id;
    }

    @Override
    public Object invoke(Object obj) {
        GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState enabled = GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Enabled;
        com.squareup.workflow1.WorkflowAction.Updater updater = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "$receiver");
        GovernmentId capturedId = this.governmentId;
        // With a null governmentId, as CaptureScreenHandler passes on a granted permission, the
        // live list is used unchanged. Otherwise plus returns a new list with the ID at the end.
        List uploadingIds = capturedId != null ? kotlin.collections.CollectionsKt.plus(((IdCaptureState) updater.getState()).getUploadingIds(), capturedId) : ((IdCaptureState) updater.getState()).getUploadingIds();
        // The side list comes from the constructor's snapshot, not from updater.getState(). An
        // empty list gives null here.
        Id.Side nextSide = kotlin.collections.CollectionsKt.firstOrNull(this.state.getRemainingSides());
        if (nextSide != null) {
            // Enabled only for the passport signature and, outside the US, for the back side
            GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState buttonState = nextSide != Id.Side.PassportSignature
                    && (kotlin.jvm.internal.Intrinsics.areEqual(((GovernmentIdWorkflow.Input) updater.getProps()).countryCode, "US") || nextSide != Id.Side.Back)
                    ? GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Hidden : enabled;
            // Example: remainingSides [Back, PassportSignature] with countryCode "US" shows Back
            // with the button Hidden and leaves [PassportSignature]. With countryCode "CA", Back
            // gets Enabled. drop(…, 1) on a one-element list leaves it empty.
            updater.setState(new IdCaptureState.ShowCamera(nextSide, uploadingIds, this.idType, buttonState, kotlin.collections.CollectionsKt.drop(this.state.getRemainingSides(), 1)));
            return kotlin.Unit.INSTANCE;
        }
        // When no sides remain, Submit gets side Front and an empty remaining list, and idType is
        // not carried over.
        updater.setState(new IdCaptureState.Submit(uploadingIds, Id.Side.Front, kotlin.collections.CollectionsKt.emptyList()));
        return kotlin.Unit.INSTANCE;
    }
}
