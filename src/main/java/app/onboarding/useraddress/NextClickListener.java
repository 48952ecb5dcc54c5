/*
 * Click handler whose action is chosen by which: 0 submits the address, and any other value hides
 * the keyboard for the fragment's current input.
 */
package app.onboarding.useraddress;

import android.view.View;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

public final class NextClickListener implements View.OnClickListener {

    // Selects which of the two click actions this listener performs
    public final int which;
    public final UserAddressFragment fragment;

    public NextClickListener(UserAddressFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserAddressFragment userAddressFragment = this.fragment;
        // Every value other than 0 falls to the keyboard branch, so an unexpected selector hides
        // the keyboard rather than failing.
        switch (which) {
            case 0:
                userAddressFragment.submitAddress();
                return;
            default:
                userAddressFragment.hideKeyboard(userAddressFragment.getCurrentInput());
                return;
        }
    }
}
