/*
 * A reducer that combines the captured ChartBinding.GovernmentIdStep with the document type and
 * number from a submitted GovernmentIdFlow state, and stores the resulting ChartBinding.Identity
 * on the receiver's field c.
 */
package app.inquiry.ui2;

import govid.verification.GovernmentIdFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateNetworkStateReducer extends Lambda implements Function1 {
    public final GovernmentIdFlow.State $action;
    public final NetworkStateMapper this$0;

    public UpdateNetworkStateReducer(NetworkStateMapper $outer, GovernmentIdFlow.State $action) {
        super(1);
        this.this$0 = $outer;
        this.$action = $action;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // This cast throws ClassCastException unless the mapper's $state is a GovernmentIdStep.
        ChartBinding.GovernmentIdStep state = (ChartBinding.GovernmentIdStep) this.this$0.$state;
        // Safe to cast because NetworkStateMapper builds this reducer only when the state is
        // Submitted.
        GovernmentIdFlow.State.Submitted action = (GovernmentIdFlow.State.Submitted) this.$action;
        // Account id, name and status come from the step; document type and number come from the
        // submission. ConnectedAccountReducer later keeps only the account fields.
        $receiver.c = new ChartBinding.Identity(state.accountId, state.accountName, action.documentType, action.documentNumber, state.status);
        return Unit.INSTANCE;
    }
}
