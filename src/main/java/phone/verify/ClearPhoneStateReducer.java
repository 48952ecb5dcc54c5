package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the state to code input with an empty code.
 */
public final class ClearPhoneStateReducer extends Lambda implements Function1 {
    public final static ClearPhoneStateReducer INSTANCE = new ClearPhoneStateReducer();


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // Used after a failed phone submission. The previous phone is dropped and the code starts
        // empty.
        receiver.c = new VerificationState.CodeInput("", false);
        return Unit.INSTANCE;
    }

    public ClearPhoneStateReducer() {
        super(1);
    }
}
