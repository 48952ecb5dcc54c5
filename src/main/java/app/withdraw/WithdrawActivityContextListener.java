/*
 * Registered by WithdrawBaseActivity's constructor, this listener uses the activity's injected
 * flag so injection runs at most once. It casts the component to WithdrawActivityComponent and the
 * activity to WithdrawActivity, so any other subclass gets a ClassCastException.
 */
package app.withdraw;

import android.content.Context;

import com.elverex.rogue.withdraw.view.WithdrawActivity;

/**
 * Injects the activity once, when its context becomes available.
 */
public class WithdrawActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final WithdrawBaseActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    WithdrawBaseActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((WithdrawActivityComponent) activity.generatedComponent()).inject((WithdrawActivity) activity);
    }
  }

  public WithdrawActivityContextListener(WithdrawBaseActivity withdrawActivity) {
    activity = withdrawActivity;
  }

}
