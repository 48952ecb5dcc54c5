package app.screens;

import com.elverex.rogue.settings.view.SecurityFragment;

/**
 * Receives a SecurityFragment through onSecurityFragmentReady; implementations decide what
 * follows.
 */
public interface SecurityFragmentCallback {
    void onSecurityFragmentReady(SecurityFragment securityFragment);
}
