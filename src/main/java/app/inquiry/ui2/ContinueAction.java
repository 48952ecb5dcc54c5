/*
 * Continue callback for CountrySelectScreen. If its stateMachine is not yet in state 4, a call
 * only moves it there; a call while it is already in 4 forwards to the ReadyState's onContinue.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContinueAction extends Lambda<Unit> implements Function0<Unit> {
  public final InquiryWorkflow.State.ReadyState $callbacks;
  public final CountrySelectScreen this$0;

  public ContinueAction(CountrySelectScreen screen, InquiryWorkflow.State.ReadyState $callbacks) {
    super(0);
    this.this$0 = screen;
    this.$callbacks = $callbacks;
  }

  @Override
  public final Unit invoke() {
    // Starting from any other state, two calls in a row first run setState(4) and then onContinue.
    if (this.this$0.stateMachine.getState() == 4) {
      this.$callbacks.onContinue.invoke();
    } else {
      this.this$0.stateMachine.setState(4);
    }
    return Unit.INSTANCE;
  }
}
