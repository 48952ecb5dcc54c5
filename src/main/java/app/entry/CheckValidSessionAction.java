/*
 * Runs as a coroutine body that checks whether a stored session is still valid for the login
 * screen. It prepares the biometric prompt on the session, then records the credentials manager's
 * answer in the session. When that answer is true, it posts a ValidSession state to the view
 * model. The Boolean answer is returned either way. Both create and invoke build a new instance
 * from the same view model and activity, so each run starts fresh.
 */
package app.entry;

import android.app.Activity;

import app.auth.AuthSession;

import com.elverex.rogue.entry.data.AuthenticatorStateSuccess;
import com.elverex.rogue.entry.presentation.LoginViewModel;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elverex.rogue.entry.presentation.LoginViewModel$checkValidSession$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckValidSessionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Activity $activity;
    public final LoginViewModel this$0;

    public CheckValidSessionAction(LoginViewModel loginViewModel, Activity activity, kotlin.coroutines.Continuation<? super CheckValidSessionAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = loginViewModel;
        this.$activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckValidSessionAction(this.this$0, this.$activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds and runs a new instance with the given continuation and Unit as input; this
        // instance is not reused.
        return new CheckValidSessionAction(this.this$0, this.$activity, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bg.f_2.D(obj);
        AuthSession authSession = this.this$0.authSession;
        Activity activity = this.$activity;
        Objects.requireNonNull(authSession);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The prompt is prepared before the session check, so it is set up whatever the outcome.
        authSession.prepareBiometricPrompt(activity, authSession.credentialsManager);
        // The call's result is stored in loggingOut and also decides the return value below.
        boolean hasValidSession = authSession.loggingOut = authSession.credentialsManager.f(0L);
        if (hasValidSession) {
            // postValue hands the update to the main thread, so it also works when this coroutine
            // runs on another thread.
            this.this$0.get_authenticatorState().postValue(new AuthenticatorStateSuccess.ValidSession(true));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
