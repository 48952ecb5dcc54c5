/*
 * Click listener that ignores the clicked view and calls the ReadyState's onRetry callback once
 * per click.
 */
package app.inquiry.ui2;

import android.view.View;

public final class CountrySelectedClickListener implements View.OnClickListener {
  public final InquiryWorkflow.State.ReadyState $callbacks;

  public CountrySelectedClickListener(InquiryWorkflow.State.ReadyState $callbacks) {
    this.$callbacks = $callbacks;
  }

  @Override
  public final void onClick(View it) {
    this.$callbacks.onRetry.invoke();
  }
}
