/*
 * Turns a PhoneEntryEvents event into a workflow action for the stored workflow, each with an
 * empty name. CodeSent and CodeResent are matched by type, and both lead to Completed output.
 * EditCode and SubmitFailed are matched by equality with their singletons. EditCode returns to
 * code input through PhoneEntryStateReducer, which reads this handler's state, and SubmitFailed
 * emits a Failed output.
 */
package phone.verify;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps code submission events to workflow actions.
 */
public final class PhoneEntryActionHandler extends Lambda
        implements Function1 {


    public final PhoneVerificationWorkflow workflow;
    public final VerificationState state;

    @Override
    public Object invoke(Object obj) {
        PhoneEntryEvents.Event event = (PhoneEntryEvents.Event) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof PhoneEntryEvents.Event.CodeSent) {
            return com.squareup.workflow1.Workflows.action(this.workflow, "", PhoneCodeSentReducer.INSTANCE);
        } else if (event instanceof PhoneEntryEvents.Event.CodeResent) {
            return com.squareup.workflow1.Workflows.action(this.workflow, "", PhoneCodeResendReducer.INSTANCE);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, PhoneEntryEvents.Event.EditCode.INSTANCE)) {
            return com.squareup.workflow1.Workflows.action(this.workflow, "", new PhoneEntryStateReducer(this));
        } else {
            if (kotlin.jvm.internal.Intrinsics.areEqual(event, PhoneEntryEvents.Event.SubmitFailed.INSTANCE)) {
                return com.squareup.workflow1.Workflows.action(this.workflow, "", SubmitErrorReducer.INSTANCE);
            }
            // Any other event, including a new Event subtype, throws NoWhenBranchMatchedException,
            // so every new event needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public PhoneEntryActionHandler(PhoneVerificationWorkflow phoneVerificationWorkflow, VerificationState verificationState) {
        super(1);
        this.workflow = phoneVerificationWorkflow;
        this.state = verificationState;
    }
}
