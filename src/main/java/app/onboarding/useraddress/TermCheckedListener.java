/*
 * Checkbox listener bound to one term id: each check or uncheck passes that id and the new state
 * straight to the view model's setTermChecked, so one instance is needed per term.
 */
package app.onboarding.useraddress;

import android.widget.CompoundButton;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

public final class TermCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final UserAddressFragment fragment;
    public final String termId;

    public TermCheckedListener(UserAddressFragment fragment, String str) {
        this.fragment = fragment;
        this.termId = str;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UserAddressFragment userAddressFragment = this.fragment;
        String str = this.termId;
        userAddressFragment.getViewModel().setTermChecked(str, z);
    }
}
