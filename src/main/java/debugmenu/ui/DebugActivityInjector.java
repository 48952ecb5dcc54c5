/*
 * Hilt entry point on the activity component that exposes member injection for DebugActivity.
 */
package debugmenu.ui;

import com.elverex.rogue.core.debugmenu.presentation.DebugActivity;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DebugActivityInjector {
    void injectDebugActivity(DebugActivity debugActivity);
}
