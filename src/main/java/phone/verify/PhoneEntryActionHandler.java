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
        g0.f_2.e(event, "it");
        // CodeSent and CodeResent are type checks, so any instance matches. EditCode and
        // SubmitFailed must equal their single instances.
        if (event instanceof PhoneEntryEvents.Event.CodeSent) {
            return i.d_2.b(this.workflow, null, PhoneCodeSentReducer.INSTANCE, 1, null);
        } else if (event instanceof PhoneEntryEvents.Event.CodeResent) {
            return i.d_2.b(this.workflow, null, PhoneCodeResendReducer.INSTANCE, 1, null);
        } else if (g0.f_2.a(event, PhoneEntryEvents.Event.EditCode.INSTANCE)) {
            // This branch requires state to be CodeSubmitting when the reducer runs.
            return i.d_2.b(this.workflow, null, new PhoneEntryStateReducer(this), 1, null);
        } else {
            if (g0.f_2.a(event, PhoneEntryEvents.Event.SubmitFailed.INSTANCE)) {
                return i.d_2.b(this.workflow, null, SubmitErrorReducer.INSTANCE, 1, null);
            }
            // Any other event throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public PhoneEntryActionHandler(PhoneVerificationWorkflow phoneVerificationWorkflow, VerificationState verificationState) {
        super(1);
        this.workflow = phoneVerificationWorkflow;
        this.state = verificationState;
    }
}
