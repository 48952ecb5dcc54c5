/*
 * Injects SplashActivity once its context is available. The activity's injected flag is checked
 * and set before the SplashActivityCallback entry point receives the activity, so repeated context
 * callbacks do nothing.
 */
package app.ui2;

import android.content.Context;

import com.elverex.rogue.common.view.SplashActivity;

public class SplashContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public SplashContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((SplashActivityCallback) this.activity.generatedComponent()).onSplashReady((SplashActivity) this.activity);
        }
    }
}
