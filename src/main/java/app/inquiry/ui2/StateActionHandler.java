/*
 * Maps a SelfieFlow state to an action created on the captured Inquiry through createAction. Each
 * of the four singleton states, Ready, Result, Clear and Retry, is matched by equality and paired
 * with its own binder. Any other state throws NoWhenBranchMatchedException. Only the Result branch
 * builds a new binder per call, so that it can reach this handler's captured ChartBinding.
 */
package app.inquiry.ui2;

import app.support2.AppExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selfie.ui.SelfieFlow;

public final class StateActionHandler extends Lambda implements Function1 {
    public final Inquiry $store;
    public final ChartBinding $state;

    public StateActionHandler(Inquiry $receiver, ChartBinding $state) {
        super(1);
        this.$store = $receiver;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object obj) {
        SelfieFlow.State it = (SelfieFlow.State) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The three stateless binders are shared singletons, so those branches allocate only the
        // action itself.
        if (Intrinsics.areEqual(it, SelfieFlow.State.Ready.INSTANCE)) {
            return AppExtensionsKt.createAction$default(this.$store, null, ReadyStateBinder.INSTANCE, 1, null);
        }
        if (Intrinsics.areEqual(it, SelfieFlow.State.Result.INSTANCE)) {
            // ResultStateBinder receives this handler, which gives it access to $state.
            return AppExtensionsKt.createAction$default(this.$store, null, new ResultStateBinder(this), 1, null);
        }
        if (Intrinsics.areEqual(it, SelfieFlow.State.Clear.INSTANCE)) {
            return AppExtensionsKt.createAction$default(this.$store, null, ClearStateBinder.INSTANCE, 1, null);
        }
        if (Intrinsics.areEqual(it, SelfieFlow.State.Retry.INSTANCE)) {
            return AppExtensionsKt.createAction$default(this.$store, null, RetryStateBinder.INSTANCE, 1, null);
        }
        // Reached only by a state that equals none of the four instances above.
        throw new NoWhenBranchMatchedException();
    }
}
