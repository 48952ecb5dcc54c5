package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Flips the state back from phone submitting to phone input.
 */
public final class PhoneNumberSuccessReducer extends Lambda implements Function1 {

    public final PhoneVerifyResultHandler handler;


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // The handler's state must be PhoneSubmitting or the cast throws. The phone is kept and
        // true is passed as the second argument.
        receiver.c = new VerificationState.PhoneInput(((VerificationState.PhoneSubmitting) this.handler.state).phone, true);
        return Unit.INSTANCE;
    }

    public PhoneNumberSuccessReducer(PhoneVerifyResultHandler phoneVerifyResultHandler) {
        super(1);
        this.handler = phoneVerifyResultHandler;
    }
}
