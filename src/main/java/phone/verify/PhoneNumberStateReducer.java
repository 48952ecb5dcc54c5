package phone.verify;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Update the state to match the new phone number.
 */
public final class PhoneNumberStateReducer extends Lambda implements Function1 {

    public final PhoneNumberChangeHandler handler;
    public final String newPhone;


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // The handler's state must be a PhoneInput or the cast throws. None of its fields are
        // read.
        VerificationState.PhoneInput phoneInput = (VerificationState.PhoneInput) this.handler.state;
        String str = this.newPhone;
        Objects.requireNonNull(phoneInput);
        g0.f_2.e(str, "phoneNumber");
        // Only the new phone is kept, and false is always passed as the second argument.
        receiver.c = new VerificationState.PhoneInput(str, false);
        return Unit.INSTANCE;
    }

    public PhoneNumberStateReducer(PhoneNumberChangeHandler phoneNumberChangeHandler, String str) {
        super(1);
        this.handler = phoneNumberChangeHandler;
        this.newPhone = str;
    }
}
