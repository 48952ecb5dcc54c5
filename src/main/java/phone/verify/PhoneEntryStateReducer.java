/*
 * Applied to an updater, this reducer sets CodeInput with the confirmation code from the handler's
 * state and true as the flag. The handler's state must be a CodeSubmitting, or the cast throws
 * ClassCastException.
 */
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
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setState(new VerificationState.CodeInput(((VerificationState.CodeSubmitting) this.handler.state).confirmationCode, true));
        return Unit.INSTANCE;
    }

    public PhoneEntryStateReducer(PhoneEntryActionHandler phoneEntryActionHandler) {
        super(1);
        this.handler = phoneEntryActionHandler;
    }
}
