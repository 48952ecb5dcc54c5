package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the finished output.
 */
public final class PhoneCodeResendReducer extends Lambda implements Function1 {
    public final static PhoneCodeResendReducer INSTANCE = new PhoneCodeResendReducer();


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // Same effect as PhoneCodeSentReducer: field a gets Finished and field c is unchanged.
        receiver.a = new xf.a0_2<>(PhoneVerificationWorkflow.State.Finished.INSTANCE);
        return Unit.INSTANCE;
    }

    public PhoneCodeResendReducer() {
        super(1);
    }
}
