/*
 * One radio-group listener class serves two screens, with kind choosing the behaviour. With kind
 * 0, any checked change enables the progress button of the radio options binding. With kind 1, it
 * marks a country as selected on the location fragment's view model. Each constructor fixes kind
 * and the matching target type, and the listener casts the target back to that type.
 */
package ui.onboarding;

import android.widget.RadioGroup;

import app.databinding.RadioOptionsBinding;

import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment;
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id is ignored: any change of selection triggers the action. Every kind other
        // than 0 takes the location branch, and the constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                RadioOptionsBinding radioOptionsBinding = (RadioOptionsBinding) this.target;
                int defaultIndex = SourceOfFundsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(radioOptionsBinding, "$this_with");
                // A selection exists now, so the button is switched to its enabled status.
                radioOptionsBinding.progressButton.setButtonStatus(true);
                return;
            default:
                UserLocationFragment userLocationFragment = (UserLocationFragment) this.target;
                int noRequest = UserLocationFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(userLocationFragment, "this$0");
                // Records on the view model that a country has been chosen, without saying which
                // one.
                userLocationFragment.getViewModel().setCountrySelected(true);
                return;
        }
    }

    public RadioCheckedListener(UserLocationFragment userLocationFragment) {
        this.kind = 1;
        this.target = userLocationFragment;
    }

    public RadioCheckedListener(RadioOptionsBinding radioOptionsBinding) {
        this.kind = 0;
        this.target = radioOptionsBinding;
    }
}
