/*
 * Click handler chosen by which: 0 hides the keyboard for the current input, and any other value
 * hides the places card and records on the fragment that the card was dismissed.
 */
package app.onboarding.useraddress;

import android.view.View;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

public final class SubmitClickListener implements View.OnClickListener {

    // Selects which of the two click actions this listener performs
    public final int which;
    public final UserAddressFragment fragment;

    public SubmitClickListener(UserAddressFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserAddressFragment userAddressFragment = this.fragment;
        switch (which) {
            case 0:
                userAddressFragment.hideKeyboard(userAddressFragment.getCurrentInput());
                return;
            default:
                // Both steps act on the fragment itself, so the dismissal flag outlives this
                // listener, which holds no state of its own beyond its selector.
                userAddressFragment.showPlacesCard(false);
                userAddressFragment.placesDismissed = true;
                return;
        }
    }
}
