package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler for when the confirmation code edit text changes. */
public final class ConfirmationCodeChangeHandler extends Lambda implements Function1 {
  public final PhoneVerificationWorkflow workflow;
  public final xf.o_2.a_2 launcher;
  public final VerificationState state;

  public ConfirmationCodeChangeHandler(PhoneVerificationWorkflow workflow, xf.o_2.a_2 launcher,
      VerificationState verificationState) {
    super(1);
    this.workflow = workflow;
    this.launcher = launcher;
    this.state = verificationState;
  }

  @Override
  public Object invoke(Object obj) {
    String newConfirmationCode = (String) obj;
    g0.f_2.e(newConfirmationCode, "newConfirmationCode");
    // Each text change posts its own action. The reducer reads this handler's state, the one
    // captured at construction, not any later state.
    this.launcher.c().d(
        i.d_2.b(this.workflow, null, new ConfirmationCodeStateReducer(this, newConfirmationCode), 1,
            null));
    return Unit.INSTANCE;
  }
}
