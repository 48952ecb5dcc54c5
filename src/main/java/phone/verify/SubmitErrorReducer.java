package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitErrorReducer extends Lambda implements Function1 {
    public final static SubmitErrorReducer INSTANCE = new SubmitErrorReducer();
    /** Also what the phone and code screens show after a refused attempt. */
    public final static String MESSAGE = "There was a problem submitting the phone verification.";


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The output is Failed with a fixed message; the state is not changed.
        PhoneVerificationWorkflow.Output.Failed phoneEntered = new PhoneVerificationWorkflow.Output.Failed(MESSAGE);
        receiver.setOutput(phoneEntered);
        return Unit.INSTANCE;
    }

    public SubmitErrorReducer() {
        super(1);
    }
}
