/*
 * Maps a PhoneVerifyOutcome.Result to a workflow action for the stored workflow. A Failure is
 * matched by type and goes to PhoneNumberSuccessReducer, which returns to PhoneInput and keeps the
 * phone from this handler's state; that state must then be a CodeSending. Success is matched by
 * equality with its singleton and goes to ClearPhoneStateReducer, which starts an empty CodeInput.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof PhoneVerifyOutcome.Result.Failure) {
            return com.squareup.workflow1.Workflows.action(this.workflow, "", new PhoneNumberSuccessReducer(this));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, PhoneVerifyOutcome.Result.Success.INSTANCE)) {
            return com.squareup.workflow1.Workflows.action(this.workflow, "", ClearPhoneStateReducer.INSTANCE);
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
