package app.screens;

import com.elverex.rogue.settings.view.InterestPrefsFragment;

/**
 * Receives an InterestPrefsFragment through onInterestPrefsReady; implementations decide what
 * follows.
 */
public interface InterestPrefsCallback {
    void onInterestPrefsReady(InterestPrefsFragment interestPrefsFragment);
}
