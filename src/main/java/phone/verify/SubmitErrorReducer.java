package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitErrorReducer extends Lambda implements Function1 {
    public final static SubmitErrorReducer INSTANCE = new SubmitErrorReducer();


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Field a gets a PhoneEntered with a fixed message. Field c is not changed.
        PhoneVerificationWorkflow.Output.Failed phoneEntered = new PhoneVerificationWorkflow.Output.Failed("There was a problem submitting the phone verification.");
        receiver.setOutput(phoneEntered);
        return Unit.INSTANCE;
    }

    public SubmitErrorReducer() {
        super(1);
    }
}
