/*
 * Maps a VerificationFlow state to an action on the parent Inquiry. A Submitted state gives an
 * action whose reducer builds a Document state from the captured ChartBinding and the submitted
 * verification id. Empty gives an action with ClearStateReducer. Any other state throws
 * NoWhenBranchMatchedException.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import verification.VerificationFlow;

public final class GovernmentIdStateMapper extends Lambda implements Function1 {
    public final Inquiry $parent;
    public final ChartBinding $state;

    public GovernmentIdStateMapper(Inquiry $receiver, ChartBinding $state) {
        super(1);
        this.$parent = $receiver;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object o) {
        VerificationFlow.State it = (VerificationFlow.State) o;
        Intrinsics.e(it, "it");
        // Submitted is checked by type because it carries data; the reducer captures both this
        // mapper, for $state, and the state itself.
        if (it instanceof VerificationFlow.State.Submitted) {
            // Going by Kotlin's $default convention, the null argument and mask 1 leave the first
            // parameter of createAction at its default.
            return AppExtensionsKt.createAction$default(this.$parent, null, new UpdateGovernmentIdReducer(this, it), 1, null);
        }
        // Empty is a singleton, so it is matched by equality rather than by type.
        if (Intrinsics.areEqual(it, VerificationFlow.State.Empty.INSTANCE)) {
            return AppExtensionsKt.createAction$default(this.$parent, null, ClearStateReducer.INSTANCE, 1, null);
        }
        // Reached only by a state that is neither Submitted nor Empty.
        throw new NoWhenBranchMatchedException();
    }
}
