package app.entry;

import android.app.Activity;

import app.auth.AuthSession;

import com.elverex.rogue.entry.data.AuthenticatorStateSuccess;
import com.elverex.rogue.entry.presentation.LoginViewModel;

import java.util.Objects;

@bj.e_2(c = "com.elverex.rogue.entry.presentation.LoginViewModel$checkValidSession$2", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckValidSessionAction extends bj.i_2 implements hj.p_2 {
    public final Activity $activity;
    public final LoginViewModel this$0;

    public CheckValidSessionAction(LoginViewModel loginViewModel, Activity activity, zi.d_2<? super CheckValidSessionAction> continuation) {
        super(2, (zi.d_2) continuation);
        this.this$0 = loginViewModel;
        this.$activity = activity;
    }

    @Override
    public final zi.d_2<vi.p_2> create(Object obj, zi.d_2<?> continuation) {
        // Each call builds a new instance, so runs never share state.
        return (zi.d_2<vi.p_2>) (zi.d_2) new CheckValidSessionAction(this.this$0, this.$activity, (zi.d_2) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new CheckValidSessionAction(this.this$0, this.$activity, (zi.d_2) continuation).invokeSuspend(vi.p_2.a);
    }

    // Has no suspension points and returns a Boolean for the caller to read.
    @Override
    public final Object invokeSuspend(Object obj) {
        bg.f_2.D(obj);
        AuthSession authSession = this.this$0.authSession;
        Activity activity = this.$activity;
        Objects.requireNonNull(authSession);
        g0.f_2.e(activity, "activity");
        // The biometric prompt is prepared before the session check, even when the check then
        // fails.
        authSession.prepareBiometricPrompt(activity, authSession.credentialsManager);
        boolean hasValidSession = authSession.loggingOut = authSession.credentialsManager.f(0L);
        if (hasValidSession) {
            // Posts to the authenticator state only on success. A false result leaves the state
            // untouched.
            this.this$0.get_authenticatorState().postValue(new AuthenticatorStateSuccess.ValidSession(true));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
