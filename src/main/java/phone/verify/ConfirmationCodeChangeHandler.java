/*
 * Takes the new confirmation code text and rejects null through the Kotlin parameter check. It
 * then sends a workflow action whose ConfirmationCodeStateReducer holds this handler and the new
 * code, and that reducer reads this handler's state field when it is applied.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler for when the confirmation code edit text changes. */
public final class ConfirmationCodeChangeHandler extends Lambda implements Function1 {
  public final PhoneVerificationWorkflow workflow;
  public final com.squareup.workflow1.StatefulWorkflow.RenderContext launcher;
  /**
   * Must be a CodeInput when the reducer runs, since the reducer casts it and otherwise throws
   * ClassCastException.
   */
  public final VerificationState state;

  public ConfirmationCodeChangeHandler(PhoneVerificationWorkflow workflow, com.squareup.workflow1.StatefulWorkflow.RenderContext launcher,
      VerificationState verificationState) {
    super(1);
    this.workflow = workflow;
    this.launcher = launcher;
    this.state = verificationState;
  }

  @Override
  public Object invoke(Object obj) {
    String newConfirmationCode = (String) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfirmationCode, "newConfirmationCode");
    this.launcher.getActionSink().send(
        com.squareup.workflow1.Workflows.action(this.workflow, "", new ConfirmationCodeStateReducer(this, newConfirmationCode)));
    return Unit.INSTANCE;
  }
}
