/*
 * LiveData observer for the settings screen whose behaviour is fixed by a type code passed at
 * construction. Type 0 treats each value as a Boolean loading flag and shows or dismisses the
 * fragment's loading dialog. Any other type treats the value as card details, clears the view
 * model's card-details source, and then either warns that a pending card must be activated or
 * navigates to card management. The fragment's view model is the shared state it reads and writes.
 */
package app.screens;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.alert.AlertDialogFragment;
import app.support2.NavigationHelper;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus;
import com.elverex.rogue.creditCard.payments.data.CreditCardDetails;
import com.elverex.rogue.settings.view.SettingsFragment;
import com.elverex.rogue.settings.view.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsCardObserver implements Observer {
    /**
     * 0 selects the loading-flag handler; every other value selects the card-details handler.
     */
    public final int type;
    public final SettingsFragment fragment;

    public SettingsCardObserver(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        boolean dialogShowing = true;
        if (i == 0) {
            SettingsFragment settingsFragment = this.fragment;
            // The value must be a non-null Boolean, since unboxing null throws.
            Boolean it = (Boolean) obj;
            if (it.booleanValue()) {
                settingsFragment.showLoadingDialog();
            } else {
                Dialog dialog = settingsFragment.loadingDialog;
                // The flag starts true and drops to false for a missing or hidden dialog, so
                // dismiss runs only on a dialog that exists and is showing.
                if (dialog == null || !dialog.isShowing()) {
                    dialogShowing = false;
                }
                if (dialogShowing) {
                    dialog.dismiss();
                }
            }
        } else {
            SettingsFragment settingsFragment = this.fragment;
            CreditCardDetails creditCardDetails = (CreditCardDetails) obj;
            // Null values are ignored entirely.
            if (creditCardDetails != null) {
                ((SettingsViewModel) settingsFragment.getViewModel()).creditCardDetailsSource.postValue(null);
                // The status is taken from the view model's stored details, not from the observed
                // value; if those details are null the comparison sees null and navigation
                // follows.
                CreditCardDetails currentDetails = ((SettingsViewModel) settingsFragment.getViewModel()).creditCardDetails.getValue();
                // A pending card has to be activated before it can be managed
                if (Intrinsics.areEqual(currentDetails != null ? currentDetails.getStatus() : null, SimpleCreditCardStatus.PENDING.getValue())) {
                    String string = settingsFragment.getString(R.string.activate_card_message);
                    // The dialog carries only the activation message, a true flag and an OK label,
                    // and is shown under the tag SettingsFragment; the user stays on this screen.
                    new AlertDialogFragment(null, null, string, true, Integer.valueOf(R.string.ok), null, null, null, null, null, 995)
                            .show(settingsFragment.getChildFragmentManager(), "SettingsFragment");
                } else {
                    NavController navController = NavHostFragment.findNavController(settingsFragment);
                    // The action is built from the observed details, not from the view-model copy
                    // checked above.
                    NavigationHelper.navigate(navController, new NavigateToManageCardAction(creditCardDetails));
                }
            }
        }
    }
}
