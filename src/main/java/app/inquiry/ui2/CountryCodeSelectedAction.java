/*
 * Takes a chosen country code, passes it to the ReadyState's onSelect callback and then sets the
 * CountrySelectScreen's stateMachine to state 4.
 */
package app.inquiry.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeSelectedAction extends Lambda<Unit> implements Function1<String, Unit> {
  public final InquiryWorkflow.State.ReadyState $callbacks;
  public final CountrySelectScreen this$0;

  public CountryCodeSelectedAction(CountrySelectScreen screen, InquiryWorkflow.State.ReadyState $callbacks) {
    super(1);
    this.this$0 = screen;
    this.$callbacks = $callbacks;
  }

  @Override
  public Unit invoke(String countryCode) {
    // A null code is rejected here, so onSelect never receives null.
    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
    this.$callbacks.onSelect.invoke(countryCode);
    // Runs after onSelect, so the machine still holds its earlier state while the callback runs.
    this.this$0.stateMachine.setState(4);
    return Unit.INSTANCE;
  }
}
