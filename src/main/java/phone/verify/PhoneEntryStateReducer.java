package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Flips the state back from code submitting to code input.
 */
public final class PhoneEntryStateReducer extends Lambda implements Function1 {

    public final PhoneEntryActionHandler handler;


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // The handler's state must be CodeSubmitting or the cast throws. The code is kept and true
        // is passed as the second argument.
        receiver.c = new VerificationState.CodeInput(((VerificationState.CodeSubmitting) this.handler.state).code, true);
        return Unit.INSTANCE;
    }

    public PhoneEntryStateReducer(PhoneEntryActionHandler phoneEntryActionHandler) {
        super(1);
        this.handler = phoneEntryActionHandler;
    }
}
