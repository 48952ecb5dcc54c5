/*
 * Passes the captured state into the sink through calls to ao.h_2.d: first the runtime class name,
 * then the phone or code string of each of the four states listed. Any other state type adds only
 * the class name. For example, a PhoneInput with phone "555" gives two calls, the class name and
 * then "555".
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the state's fully qualified class name to the sink, followed by the phone number or
 * confirmation code that it contains, if applicable.
 */
public final class StateDescriber extends Lambda implements Function1 {

    public final VerificationState state;

    @Override
    public Object invoke(Object obj) {
        bn.h_2 sink = (bn.h_2) obj;
        g0.f_2.e(sink, "sink");
        // getName returns the binary name, so a nested state appears with a $ separator, as in
        // phone.verify.VerificationState$PhoneInput.
        ao.h_2.d(sink, this.state.getClass().getName());
        VerificationState state = this.state;
        // The checks run in order and stop at the first match.
        if (state instanceof VerificationState.PhoneInput) {
            ao.h_2.d(sink, ((VerificationState.PhoneInput) state).phone);
        } else if (state instanceof VerificationState.PhoneSubmitting) {
            ao.h_2.d(sink, ((VerificationState.PhoneSubmitting) state).phone);
        } else if (state instanceof VerificationState.CodeInput) {
            ao.h_2.d(sink, ((VerificationState.CodeInput) state).code);
        } else if (state instanceof VerificationState.CodeSubmitting) {
            ao.h_2.d(sink, ((VerificationState.CodeSubmitting) state).code);
        }
        return Unit.INSTANCE;
    }


    public StateDescriber(VerificationState verificationState) {
        super(1);
        this.state = verificationState;
    }
}
