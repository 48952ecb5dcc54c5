package app.ui2;

import com.elverex.rogue.common.view.SplashActivity;

/**
 * Callback that receives the SplashActivity once it is ready.
 */
public interface SplashActivityCallback {
    void onSplashReady(SplashActivity splashActivity);
}
