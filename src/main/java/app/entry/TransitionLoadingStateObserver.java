/*
 * Acts as an observer function that turns a Resource2 result into the view model's authenticator
 * state. A success publishes its Boolean value, and a failure publishes false.
 */
package app.entry;

import app.async.Resource2;

import com.elverex.rogue.entry.presentation.TransitionLoadingViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class TransitionLoadingStateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TransitionLoadingViewModel viewModel;

    public TransitionLoadingStateObserver(TransitionLoadingViewModel transitionLoadingViewModel) {
        super(1);
        this.viewModel = transitionLoadingViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Resource2 resource2 = (Resource2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource2, "it");
        androidx.lifecycle.MutableLiveData<Boolean> state = this.viewModel.mutableAuthenticatorState;
        Boolean value;
        if (resource2 instanceof Resource2.Success) {
            // The success value is cast to Boolean, so it must hold one; a null value is passed on
            // as null.
            value = (Boolean) ((Resource2.Success) resource2).value;
        } else {
            // A Resource2 that is neither Success nor Failure throws NoWhenBranchMatchedException
            // and sets no state.
            if (!(resource2 instanceof Resource2.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            value = Boolean.FALSE;
        }
        // setValue must run on the main thread, so this function must be invoked there.
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
