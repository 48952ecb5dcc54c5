/*
 * A reducer that joins the captured ChartBinding.VerificationStep with the verification id from a
 * submitted VerificationFlow state, and stores the resulting ChartBinding.Document on the
 * receiver's field c.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import verification.VerificationFlow;

public final class UpdateGovernmentIdReducer extends Lambda implements Function1 {
    public final VerificationFlow.State $action;
    public final GovernmentIdStateMapper this$0;

    public UpdateGovernmentIdReducer(GovernmentIdStateMapper $outer, VerificationFlow.State $action) {
        super(1);
        this.this$0 = $outer;
        this.$action = $action;
    }

    @Override
    public Object invoke(Object o) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) o;
        Intrinsics.e($receiver, "$receiver");
        // The mapper's $state must be a VerificationStep, or this cast throws ClassCastException.
        ChartBinding.VerificationStep state = (ChartBinding.VerificationStep) this.this$0.$state;
        // $action is cast to Submitted without a check; GovernmentIdStateMapper creates this
        // reducer only in its Submitted branch. Account id, name, createdAt, status and
        // documentType carry over from the step.
        $receiver.c = new ChartBinding.Document(state.accountId, state.accountName, ((VerificationFlow.State.Submitted) this.$action).verificationId, state.createdAt, state.status, state.documentType);
        return Unit.INSTANCE;
    }
}
