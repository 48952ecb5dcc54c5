/*
 * Hilt entry point installed in the fragment component, exposing one method that takes a
 * ProfileFragment.
 */
package app.screens;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.view.ProfileFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragmentCallback {
    void onProfileFragmentReady(ProfileFragment profileFragment);
}
