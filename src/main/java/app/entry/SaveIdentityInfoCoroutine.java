/*
 * Coroutine body launched by CustomerInfoObserver after identity info loads successfully. It
 * copies the identity's client id into four repositories and the encrypted preferences, then posts
 * a ValidIdentity authenticator state. If the resource holds no data, it posts an authenticator
 * error instead. create and invoke each build a fresh instance with the same resource and view
 * model.
 */
package app.entry;

import android.content.SharedPreferences;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.cerebro.IdentityInfo;
import com.elverex.rogue.entry.data.AuthenticatorStateError;
import com.elverex.rogue.entry.data.AuthenticatorStateSuccess;
import com.elverex.rogue.entry.presentation.TransitionLoadingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the customer id of the loaded identity info to the repositories and preferences, then
 * publishes the authenticator state.
 */
@DebugMetadata(c = "com.elverex.rogue.entry.presentation.TransitionLoadingViewModel$loadIdentityInfo$1$1", f = "TransitionLoadingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveIdentityInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Resource<IdentityInfo> identityInfoResource;
    public final TransitionLoadingViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Builds a new instance bound to the completion and runs its body once with Unit; the body
        // has no suspension points, so it finishes within this call.
        SaveIdentityInfoCoroutine coroutine = new SaveIdentityInfoCoroutine(identityInfoResource, viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(o);
        IdentityInfo data = identityInfoResource.getData();
        Unit unit;
        if (data == null) {
            unit = null;
        } else {
            TransitionLoadingViewModel viewModel = this.viewModel;
            // The same client id is written to all four repositories and then to the preferences
            // under CUSTOMER_ID.
            viewModel.mystiqueRepository.setCustomerId(data.getClientId());
            viewModel.withdrawRepository.customerId = data.getClientId();
            viewModel.depositRepository.customerId = data.getClientId();
            viewModel.deadpoolRepository.customerId = data.getClientId();
            SharedPreferences preferences = viewModel.userEncryptedSharedPreferences;
            String clientId = data.getClientId();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("CUSTOMER_ID", clientId);
            // apply queues the disk write without blocking and reports no failure.
            editor.apply();
            // postValue delivers later on the main thread; if several posts come in quickly,
            // observers see only the latest.
            viewModel.get_authenticatorState().postValue(new AuthenticatorStateSuccess.ValidIdentity(data));
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the identity resource carried no data.
        if (unit == null) {
            this.viewModel.get_authenticatorState().postValue(new AuthenticatorStateError(null));
        }
        return Unit.INSTANCE;
    }

    public SaveIdentityInfoCoroutine(Resource<IdentityInfo> resource, TransitionLoadingViewModel model,
            Continuation<? super SaveIdentityInfoCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion.
        super(2, (Continuation) continuation);
        identityInfoResource = resource;
        viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveIdentityInfoCoroutine(identityInfoResource, viewModel,
                (Continuation) continuation);
    }
}
