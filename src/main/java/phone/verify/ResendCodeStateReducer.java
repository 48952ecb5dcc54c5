package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the state from phone input to phone submitting.
 */
public final class ResendCodeStateReducer extends Lambda implements Function1 {

    public final ResendCodeAction action;


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // The action's state must be a PhoneInput or the cast throws. Its phone carries over into
        // PhoneSubmitting.
        receiver.c = new VerificationState.PhoneSubmitting(((VerificationState.PhoneInput) this.action.state).phone);
        return Unit.INSTANCE;
    }

    public ResendCodeStateReducer(ResendCodeAction resendCodeAction) {
        super(1);
        this.action = resendCodeAction;
    }
}
