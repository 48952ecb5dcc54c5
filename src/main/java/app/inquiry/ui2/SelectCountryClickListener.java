/*
 * On click, passes the ReadyState's country to its onSelect callback and then sets the
 * CountrySelectScreen's stateMachine to state 4.
 */
package app.inquiry.ui2;

import android.view.View;

public final class SelectCountryClickListener implements View.OnClickListener {
  public final InquiryWorkflow.State.ReadyState $callbacks;
  public final CountrySelectScreen this$0;

  public SelectCountryClickListener(CountrySelectScreen screen, InquiryWorkflow.State.ReadyState $callbacks) {
    this.this$0 = screen;
    this.$callbacks = $callbacks;
  }

  @Override
  public final void onClick(View it) {
    InquiryWorkflow.State.ReadyState callbacks = this.$callbacks;
    // Same order as CountryCodeSelectedAction, onSelect first and then setState(4), but the code
    // comes from the ReadyState instead of an argument.
    callbacks.onSelect.invoke(callbacks.country);
    this.this$0.stateMachine.setState(4);
  }
}
