package phone.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler for when the phone input edit text changes. */
public final class PhoneNumberChangeHandler extends Lambda implements Function1 {
  public final PhoneVerificationWorkflow workflow;
  public final xf.o_2.a_2 launcher;
  public final VerificationState state;

  public PhoneNumberChangeHandler(PhoneVerificationWorkflow workflow, xf.o_2.a_2 launcher,
      VerificationState verificationState) {
    super(1);
    this.workflow = workflow;
    this.launcher = launcher;
    this.state = verificationState;
  }

  @Override
  public Object invoke(Object obj) {
    String newPhone = (String) obj;
    g0.f_2.e(newPhone, "newPhone");
    // Each text change posts its own action. The reducer reads this handler's state, the one
    // captured at construction.
    this.launcher.c().d(
        i.d_2.b(this.workflow, null,
            new PhoneNumberStateReducer(this, newPhone), 1, null));
    return Unit.INSTANCE;
  }
}
