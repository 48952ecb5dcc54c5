/*
 * Runs member injection for a deposit activity the first time its context becomes available,
 * through the activity's generated component used as a DepositActivityComponent.
 */
package app.deposit.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elverex.rogue.deposit.view.DepositActivity;

public class DepositActivityInjectionListener implements OnContextAvailableListener {
  public final HiltDepositActivity activity;

  public DepositActivityInjectionListener(HiltDepositActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltDepositActivity activity = this.activity;
    // The flag is set before injecting, so any later context callback skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((DepositActivityComponent) activity.generatedComponent()).injectDepositActivity((DepositActivity) activity);
    }
  }
}
