/*
 * Applied by the workflow to an updater, this reducer replaces the state with a fresh CodeInput.
 * The new state holds the code captured at creation and false; it is built from that captured code
 * and not from anything the updater holds.
 */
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
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // This cast only checks the type: the handler's state must be a CodeInput or it throws
        // ClassCastException, and none of its fields carry over.
        VerificationState.CodeInput codeInput = (VerificationState.CodeInput) this.handler.state;
        String str = this.newConfirmationCode;
        Objects.requireNonNull(codeInput);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "confirmationCode");
        // Example: typing "1234" gives CodeInput("1234", false), even if the flag was true before.
        receiver.setState(new VerificationState.CodeInput(str, false));
        return Unit.INSTANCE;
    }

    public ConfirmationCodeStateReducer(ConfirmationCodeChangeHandler confirmationCodeChangeHandler, String str) {
        super(1);
        this.handler = confirmationCodeChangeHandler;
        this.newConfirmationCode = str;
    }
}
