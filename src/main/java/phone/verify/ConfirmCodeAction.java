/*
 * When invoked with no arguments, sends a workflow action with an empty name through the render
 * context's action sink. The action is built for the stored workflow, and its
 * ResendCodeSuccessReducer reads this object's captured state.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends an action that moves the state to code submitting.
 */
public final class ConfirmCodeAction extends Lambda
        implements Function0 {


    public final PhoneVerificationWorkflow workflow;
    public final com.squareup.workflow1.StatefulWorkflow.RenderContext launcher;
    /**
     * Captured at construction. ResendCodeSuccessReducer casts it to CodeInput, so it must be that
     * type when the action is applied.
     */
    public final VerificationState state;

    @Override
    public Object invoke() {
        this.launcher.getActionSink().send(com.squareup.workflow1.Workflows.action(this.workflow, "", new ResendCodeSuccessReducer(this)));
        return Unit.INSTANCE;
    }

    public ConfirmCodeAction(PhoneVerificationWorkflow phoneVerificationWorkflow, com.squareup.workflow1.StatefulWorkflow.RenderContext launcher, VerificationState verificationState) {
        super(0);
        this.workflow = phoneVerificationWorkflow;
        this.launcher = launcher;
        this.state = verificationState;
    }
}
