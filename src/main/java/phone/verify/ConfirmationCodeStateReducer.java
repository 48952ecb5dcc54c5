package phone.verify;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Update the state to match the new confirmation code.
 */
public final class ConfirmationCodeStateReducer extends Lambda implements Function1 {

    public final ConfirmationCodeChangeHandler handler;
    public final String newConfirmationCode;


    @Override
    public Object invoke(Object obj) {
        xf.w_2.a_2 receiver = (xf.w_2.a_2) obj;
        g0.f_2.e(receiver, "$receiver");
        // The handler's state must be a CodeInput or the cast throws. None of its fields are read.
        VerificationState.CodeInput codeInput = (VerificationState.CodeInput) this.handler.state;
        String str = this.newConfirmationCode;
        Objects.requireNonNull(codeInput);
        g0.f_2.e(str, "confirmationCode");
        // Only the new code is kept, and false is always passed as the second argument.
        receiver.c = new VerificationState.CodeInput(str, false);
        return Unit.INSTANCE;
    }

    public ConfirmationCodeStateReducer(ConfirmationCodeChangeHandler confirmationCodeChangeHandler, String str) {
        super(1);
        this.handler = confirmationCodeChangeHandler;
        this.newConfirmationCode = str;
    }
}
