package app.screens;

import com.elverex.rogue.settings.view.ProfileFragment;

/**
 * Receives a ProfileFragment through onProfileFragmentReady; implementations decide what follows.
 */
public interface ProfileFragmentCallback {
    void onProfileFragmentReady(ProfileFragment profileFragment);
}
