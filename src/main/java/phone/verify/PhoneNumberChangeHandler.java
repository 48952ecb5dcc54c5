/*
 * Takes the new phone text and rejects null through the Kotlin parameter check. It then sends,
 * through the render context's action sink, a workflow action whose PhoneNumberStateReducer holds
 * this handler and the text.
 */
package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler for when the phone input edit text changes. */
public final class PhoneNumberChangeHandler extends Lambda implements Function1 {
  public final PhoneVerificationWorkflow workflow;
  public final com.squareup.workflow1.StatefulWorkflow.RenderContext launcher;
  /**
   * Must be a PhoneInput when the reducer runs, since the reducer casts it and otherwise throws.
   */
  public final VerificationState state;

  public PhoneNumberChangeHandler(PhoneVerificationWorkflow workflow, com.squareup.workflow1.StatefulWorkflow.RenderContext launcher,
      VerificationState verificationState) {
    super(1);
    this.workflow = workflow;
    this.launcher = launcher;
    this.state = verificationState;
  }

  @Override
  public Object invoke(Object obj) {
    String newPhone = (String) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPhone, "newPhone");
    this.launcher.getActionSink().send(
        com.squareup.workflow1.Workflows.action(this.workflow, "",
            new PhoneNumberStateReducer(this, newPhone)));
    return Unit.INSTANCE;
  }
}
