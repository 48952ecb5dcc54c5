package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the finished output.
 */
public final class PhoneCodeSentReducer extends Lambda implements Function1 {
    public final static PhoneCodeSentReducer INSTANCE = new PhoneCodeSentReducer();


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // Sets field a to Finished. Field c is left untouched.
        receiver.a = new xf.a0_2<>(PhoneVerificationWorkflow.State.Finished.INSTANCE);
        return Unit.INSTANCE;
    }

    public PhoneCodeSentReducer() {
        super(1);
    }
}
