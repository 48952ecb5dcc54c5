/*
 * When invoked, sends a workflow action through the render context's sink. Its
 * ResendCodeStateReducer moves a PhoneInput state to CodeSending and keeps the same phone.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends an action that moves the state to phone submitting.
 */
public final class ResendCodeAction extends Lambda implements Function0 {

    public final PhoneVerificationWorkflow workflow;
    public final com.squareup.workflow1.StatefulWorkflow.RenderContext launcher;
    /**
     * Must be a PhoneInput when the action is applied, since the reducer casts it.
     */
    public final VerificationState state;

    @Override
    public Object invoke() {
        this.launcher.getActionSink().send(com.squareup.workflow1.Workflows.action(this.workflow, "", new ResendCodeStateReducer(this)));
        return Unit.INSTANCE;
    }

    public ResendCodeAction(PhoneVerificationWorkflow phoneVerificationWorkflow, com.squareup.workflow1.StatefulWorkflow.RenderContext launcher, VerificationState verificationState) {
        super(0);
        this.workflow = phoneVerificationWorkflow;
        this.launcher = launcher;
        this.state = verificationState;
    }

}
