/*
 * Maps a GovernmentIdFlow state to an action on the parent Inquiry. Submitted gives an action
 * whose reducer builds an Identity state from the captured ChartBinding and the submitted document
 * data. Empty gives an action that uses EmptyStateReducer. Any other state throws
 * NoWhenBranchMatchedException.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import govid.verification.GovernmentIdFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkStateMapper extends Lambda implements Function1 {
    public final Inquiry $parent;
    public final ChartBinding $state;

    public NetworkStateMapper(Inquiry $receiver, ChartBinding $state) {
        super(1);
        this.$parent = $receiver;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object o) {
        GovernmentIdFlow.State it = (GovernmentIdFlow.State) o;
        // A null state is rejected before any branch is tried.
        Intrinsics.checkNotNullParameter(it, "it");
        // Submitted is matched by type; the reducer captures the state so it can later read
        // documentType and documentNumber.
        if (it instanceof GovernmentIdFlow.State.Submitted) {
            return AppExtensionsKt.createAction$default(this.$parent, null, new UpdateNetworkStateReducer(this, it), 1, null);
        }
        if (Intrinsics.areEqual(it, GovernmentIdFlow.State.Empty.INSTANCE)) {
            // Empty is a singleton matched by equality; its reducer takes no captured data.
            return AppExtensionsKt.createAction$default(this.$parent, null, EmptyStateReducer.INSTANCE, 1, null);
        }
        // Only reached by a state subclass that has no branch above.
        throw new NoWhenBranchMatchedException();
    }
}
