/*
 * LiveData observer for the settings list, with a handler chosen by a type code set at
 * construction. Type 0 ignores the value and shows a negative snackbar saying card details could
 * not be fetched. Any other type turns a non-empty list of settings items into a new
 * SettingsAdapter, installs it on the list view, shows the list and hides the toolbar.
 */
package app.screens;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.SectionListBinding;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.view.SettingsFragment;

import java.util.List;

public final class SettingsListObserver implements Observer {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsListObserver(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i == 0) {
            SettingsFragment settingsFragment = this.fragment;
            View root = ((SectionListBinding) settingsFragment.getBinding()).getRoot();
            String string = settingsFragment.getString(R.string.cc_error_unable_to_fetch_card_details);
            // The observed value is never read, so any emission, null included, brings up the
            // snackbar.
            SnackbarUtils.showSnackbarWithDefaults(root, string, 0, SnackbarType.NEGATIVE, null, null, 24);
        } else {
            SettingsFragment settingsFragment = this.fragment;
            List settingsItem = (List) obj;
            boolean isNullOrEmpty = true;
            // A null or empty list leaves the screen untouched, so the list and toolbar keep their
            // previous visibility.
            if (!(settingsItem == null || settingsItem.isEmpty())) {
                isNullOrEmpty = false;
            }
            if (!isNullOrEmpty) {
                Context requireContext = settingsFragment.requireContext();
                // A fresh adapter replaces the old one on each non-empty emission, with this
                // fragment passed in both for premium-item clicks and as the third argument.
                SettingsAdapter adapter = new SettingsAdapter(requireContext, new SettingsPremiumClickListener(settingsFragment), settingsFragment);
                ((SectionListBinding) settingsFragment.getBinding()).list.setAdapter(adapter);
                // After submission the list is made visible (0 is View.VISIBLE) and the toolbar is
                // hidden (8 is View.GONE).
                adapter.submitList(settingsItem);
                ((SectionListBinding) settingsFragment.getBinding()).list.setVisibility(0);
                ((SectionListBinding) settingsFragment.getBinding()).toolbar.getRoot().setVisibility(8);
            }
        }
    }
}
