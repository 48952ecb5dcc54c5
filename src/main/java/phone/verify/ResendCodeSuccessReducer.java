package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the state from code input to code submitting.
 */
public final class ResendCodeSuccessReducer extends Lambda implements Function1 {

    public final ConfirmCodeAction action;


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // The action's state must be a CodeInput or the cast throws. Its typed code carries over
        // into CodeSubmitting.
        receiver.c = new VerificationState.CodeSubmitting(((VerificationState.CodeInput) this.action.state).code);
        return Unit.INSTANCE;
    }

    public ResendCodeSuccessReducer(ConfirmCodeAction action) {
        super(1);
        this.action = action;
    }
}
