package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the state to code input with an empty code.
 */
public final class ClearPhoneStateReducer extends Lambda implements Function1 {
    public final static ClearPhoneStateReducer INSTANCE = new ClearPhoneStateReducer();


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Used once the code has been sent. The previous phone is dropped and the code starts
        // empty.
        receiver.setState(new VerificationState.CodeInput("", false));
        return Unit.INSTANCE;
    }

    public ClearPhoneStateReducer() {
        super(1);
    }
}
