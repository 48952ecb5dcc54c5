package phone.verify;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the phone submission result to a workflow action.
 */
public final class PhoneVerifyResultHandler extends Lambda
        implements Function1 {

    public final PhoneVerificationWorkflow workflow;
    public final VerificationState state;

    @Override
    public Object invoke(Object obj) {
        PhoneVerifyOutcome.Result result = (PhoneVerifyOutcome.Result) obj;
        g0.f_2.e(result, "it");
        // Failure is a type check, so any instance matches. Success must equal its single
        // instance.
        if (result instanceof PhoneVerifyOutcome.Result.Failure) {
            return i.d_2.b(this.workflow, null, ClearPhoneStateReducer.INSTANCE, 1, null);
        } else if (g0.f_2.a(result, PhoneVerifyOutcome.Result.Success.INSTANCE)) {
            return i.d_2.b(this.workflow, null, new PhoneNumberSuccessReducer(this), 1, null);
        } else {
            // Any other result throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public PhoneVerifyResultHandler(PhoneVerificationWorkflow phoneVerificationWorkflow, VerificationState verificationState) {
        super(1);
        this.workflow = phoneVerificationWorkflow;
        this.state = verificationState;
    }
}
