/*
 * Hilt entry point installed in the fragment component, exposing one method that takes a
 * SecurityFragment.
 */
package app.screens;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.view.SecurityFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityFragmentCallback {
    void onSecurityFragmentReady(SecurityFragment securityFragment);
}
