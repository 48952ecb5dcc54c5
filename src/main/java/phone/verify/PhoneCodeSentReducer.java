/*
 * Reducer that PhoneEntryActionHandler picks for a CodeSent event. Applied to an updater, it sets
 * the output to Output.Completed and does not touch the state. It has no fields, so the single
 * INSTANCE serves every action.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the finished output.
 */
public final class PhoneCodeSentReducer extends Lambda implements Function1 {
    public final static PhoneCodeSentReducer INSTANCE = new PhoneCodeSentReducer();


    @Override
    public Object invoke(Object obj) {
        com.squareup.workflow1.WorkflowAction.Updater receiver = (com.squareup.workflow1.WorkflowAction.Updater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setOutput(PhoneVerificationWorkflow.Output.Completed.INSTANCE);
        return Unit.INSTANCE;
    }

    public PhoneCodeSentReducer() {
        super(1);
    }
}
