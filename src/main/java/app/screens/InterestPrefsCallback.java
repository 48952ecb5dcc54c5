/*
 * Hilt entry point in the fragment component, exposing one method that takes an
 * InterestPrefsFragment.
 */
package app.screens;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.view.InterestPrefsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestPrefsCallback {
    void onInterestPrefsReady(InterestPrefsFragment interestPrefsFragment);
}
