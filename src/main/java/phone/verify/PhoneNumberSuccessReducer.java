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
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The handler's state must be CodeSending or the cast throws. The phone is kept and
        // true is passed as the second argument.
        receiver.setState(new VerificationState.PhoneInput(((VerificationState.CodeSending) this.handler.state).phoneNumber, true));
        return Unit.INSTANCE;
    }

    public PhoneNumberSuccessReducer(PhoneVerifyResultHandler phoneVerifyResultHandler) {
        super(1);
        this.handler = phoneVerifyResultHandler;
    }
}
