/*
 * Applied to an updater, this reducer sets CodeSubmitting with the confirmation code from the
 * ConfirmCodeAction's captured state. That state must be a CodeInput or the cast throws
 * ClassCastException. Only the code carries over, so the flag is dropped.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the state from code input to code submitting.
 */
public final class ResendCodeSuccessReducer extends Lambda implements Function1 {

    public final ConfirmCodeAction action;


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setState(new VerificationState.CodeSubmitting(((VerificationState.CodeInput) this.action.state).confirmationCode));
        return Unit.INSTANCE;
    }

    public ResendCodeSuccessReducer(ConfirmCodeAction action) {
        super(1);
        this.action = action;
    }
}
