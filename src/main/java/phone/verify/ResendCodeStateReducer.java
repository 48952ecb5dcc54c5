package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the state from phone input to phone submitting.
 */
public final class ResendCodeStateReducer extends Lambda implements Function1 {

    public final ResendCodeAction action;


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The action's state must be a PhoneInput or the cast throws. Its phone carries over into
        // CodeSending.
        receiver.setState(new VerificationState.CodeSending(((VerificationState.PhoneInput) this.action.state).phoneNumber));
        return Unit.INSTANCE;
    }

    public ResendCodeStateReducer(ResendCodeAction resendCodeAction) {
        super(1);
        this.action = resendCodeAction;
    }
}
