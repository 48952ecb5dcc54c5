/*
 * LiveData observer with two roles set by which: with 0 it copies a selected state string into the
 * state field and marks that field valid, and with any other value it passes a Boolean to the next
 * button's setButtonStatus.
 */
package app.onboarding.useraddress;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

public final class UiObserver implements Observer {

    // 0 observes the selected state, any other value the button status
    public final int which;
    public final UserAddressFragment fragment;

    public UiObserver(UserAddressFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserAddressFragment userAddressFragment = this.fragment;
        switch (which) {
            case 0:
                {
                    String state = (String) obj;
                    userAddressFragment.getBinding().stateEditText.setText(state);
                    // Validity is set to true without inspecting the string; ViewModelObserver, by
                    // contrast, derives it from isBlank of the text it sets.
                    userAddressFragment.getViewModel().setFieldValid("state", true);
                    return;
                }
            default:
                {
                    // Unboxing a null value would throw NullPointerException, so the observed
                    // source must emit only true or false.
                    Boolean bool = (Boolean) obj;
                    ProgressButton progressButton = userAddressFragment.getBinding().nextButton;
                    progressButton.setButtonStatus(bool.booleanValue());
                    return;
                }
        }
    }
}
