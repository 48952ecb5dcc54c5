/*
 * Records a manually captured selfie: the update appends a Selfie for the stored file path, with
 * direction RIGHT and capture method MANUAL, to the current list and moves the state to Pending
 * wrapping Collected.
 */
package selfie.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyManualEntry extends Lambda implements Function1 {
    public final String path;

    public ApplyManualEntry(String path) {
        super(1);
        this.path = path;
    }

    @Override
    public Object invoke(Object p1) {
        com.squareup.workflow1.WorkflowAction.Updater $receiver = (com.squareup.workflow1.WorkflowAction.Updater) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // CollectionsKt.plus builds a new list, so the old state's list keeps its previous size.
        $receiver.setState(new SelfieState.Pending(new SelfieState.Collected(CollectionsKt.plus(((SelfieState) $receiver.getState()).getSelfies(), new Selfie(this.path, Selfie.Direction.RIGHT, Selfie.CaptureMethod.MANUAL)))));
        return Unit.INSTANCE;
    }
}
