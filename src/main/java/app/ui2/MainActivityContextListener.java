/*
 * Injects MainActivity once, when its context becomes available. It checks and sets the activity's
 * injected flag before calling the MainActivityInjector entry point, so later context callbacks
 * skip injection.
 */
package app.ui2;

import android.content.Context;

import com.elverex.rogue.common.view.MainActivity;

public class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltMainActivityBase activity;

    public MainActivityContextListener(HiltMainActivityBase hiltMainActivityBase) {
        this.activity = hiltMainActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityInjector) this.activity.generatedComponent()).inject((MainActivity) this.activity);
        }
    }
}
