/*
 * Connects the activity's context-available callback to the Hilt entry point
 * DebugActivityInjector.
 */
package debugmenu.ui;

import android.content.Context;

import com.elverex.rogue.core.debugmenu.presentation.DebugActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class DebugActivityContextListener implements OnContextAvailableListener {

    public final BaseDebugActivity activity;

    public DebugActivityContextListener(BaseDebugActivity baseDebugActivity) {
        this.activity = baseDebugActivity;
    }

    // Injects the activity once, as soon as a context is available.
    @Override
    public void onContextAvailable(Context context) {
        BaseDebugActivity baseDebugActivity = this.activity;
        // The injected flag makes repeated context callbacks do nothing; the cast needs the
        // activity to really be a DebugActivity, or a ClassCastException is thrown.
        if (!baseDebugActivity.injected) {
            baseDebugActivity.injected = true;
            ((DebugActivityInjector) baseDebugActivity.generatedComponent()).injectDebugActivity((DebugActivity) baseDebugActivity);
        }
    }
}
