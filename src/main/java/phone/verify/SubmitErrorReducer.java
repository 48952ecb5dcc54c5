package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitErrorReducer extends Lambda implements Function1 {
    public final static SubmitErrorReducer INSTANCE = new SubmitErrorReducer();


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // Field a gets a PhoneEntered with a fixed message. Field c is not changed.
        PhoneVerificationWorkflow.State.PhoneEntered phoneEntered = new PhoneVerificationWorkflow.State.PhoneEntered("There was a problem submitting the phone verification.");
        receiver.a = new xf.a0_2<>(phoneEntered);
        return Unit.INSTANCE;
    }

    public SubmitErrorReducer() {
        super(1);
    }
}
