/*
 * Click listener that moves the CountrySelectScreen's stateMachine to state 4 whichever view was
 * clicked, without calling any ReadyState callback.
 */
package app.inquiry.ui2;

import android.view.View;

public final class ReadyClickListener implements View.OnClickListener {
  public final CountrySelectScreen this$0;

  public ReadyClickListener(CountrySelectScreen screen) {
    this.this$0 = screen;
  }

  @Override
  public final void onClick(View view) {
    this.this$0.stateMachine.setState(4);
  }
}
