/*
 * Hilt entry point in the activity component, with one method taking a SplashActivity.
 */
package app.ui2;

import com.elverex.rogue.common.view.SplashActivity;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SplashActivityCallback {
    void onSplashReady(SplashActivity splashActivity);
}
