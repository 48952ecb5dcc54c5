package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends an action that moves the state to phone submitting.
 */
public final class ResendCodeAction extends Lambda implements Function0 {

    public final PhoneVerificationWorkflow workflow;
    public final xf.o_2.a_2 launcher;
    public final VerificationState state;

    @Override
    public Object invoke() {
        // Passes itself to the reducer, which reads state when it runs. The state given to the
        // constructor must therefore be a PhoneInput.
        this.launcher.c().d(i.d_2.b(this.workflow, null, new ResendCodeStateReducer(this), 1, null));
        return Unit.INSTANCE;
    }

    public ResendCodeAction(PhoneVerificationWorkflow phoneVerificationWorkflow, xf.o_2.a_2 launcher, VerificationState verificationState) {
        super(0);
        this.workflow = phoneVerificationWorkflow;
        this.launcher = launcher;
        this.state = verificationState;
    }

}
