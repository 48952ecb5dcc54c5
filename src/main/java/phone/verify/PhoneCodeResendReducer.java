/*
 * Reducer applied to a workflow updater that sets the output to Output.Completed and leaves the
 * state unchanged. PhoneEntryActionHandler picks it for a CodeResent event, and it behaves exactly
 * like PhoneCodeSentReducer.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the finished output.
 */
public final class PhoneCodeResendReducer extends Lambda implements Function1 {
    public final static PhoneCodeResendReducer INSTANCE = new PhoneCodeResendReducer();


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setOutput(PhoneVerificationWorkflow.Output.Completed.INSTANCE);
        return Unit.INSTANCE;
    }

    public PhoneCodeResendReducer() {
        super(1);
    }
}
