/*
 * Zero-argument callback that logs the user out from a SettingsFragment. It reads the fragment's
 * SettingsViewModel and requires an attached context. It then passes the model's authenticator,
 * mystique and deadpool repositories, its encrypted preferences and its data manager to logout,
 * along with a SettingsLogoutAction2 built for the same fragment. It returns Unit.
 */
package app.screens;

import android.content.Context;

import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel;
import com.elverex.rogue.settings.view.SettingsFragment;
import com.elverex.rogue.settings.view.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsLogoutAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SettingsLogoutAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SettingsFragment settingsFragment = fragment;

        ElveRexAndroidViewModel model = (SettingsViewModel) settingsFragment.getViewModel();
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // calling this after detach fails before logout is reached.
        Context requireContext = settingsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Each dependency is read from whatever view model getViewModel returns at the moment of
        // the call.
        model.logout(
            requireContext, new SettingsLogoutAction2(settingsFragment), ((SettingsViewModel) settingsFragment.getViewModel()).authenticatorRepository, ((SettingsViewModel) settingsFragment.getViewModel()).encryptedPreferences,
            ((SettingsViewModel) settingsFragment.getViewModel()).mystiqueRepository, ((SettingsViewModel) settingsFragment.getViewModel()).deadpoolRepository, ((SettingsViewModel) settingsFragment.getViewModel()).dataManager
        );
        return Unit.INSTANCE;
    }
}
