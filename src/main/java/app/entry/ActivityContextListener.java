/*
 * Injects the login activity's members once the activity's context becomes available.
 */
package app.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elverex.rogue.entry.presentation.LoginActivity;

public class ActivityContextListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public ActivityContextListener(InjectableActivity injectableActivity) {
    this.activity = injectableActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    final InjectableActivity injectableActivity = activity;
    // The injected flag limits injection to one run per activity. The activity is cast to
    // LoginActivity, so it must be one.
    if (!injectableActivity.injected) {
      injectableActivity.injected = true;
      ((LoginActivityInjector) injectableActivity.generatedComponent()).injectLoginActivity(
          (LoginActivity) injectableActivity);
    }
  }
}
