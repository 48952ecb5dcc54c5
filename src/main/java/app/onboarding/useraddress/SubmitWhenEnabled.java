package app.onboarding.useraddress;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

/**
 * Callback that submits the address only when the next button is enabled, so it obeys the same
 * enabled state as the button itself; otherwise it does nothing. It always returns Unit.
 */
public final class SubmitWhenEnabled extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final UserAddressFragment fragment;

    public SubmitWhenEnabled(UserAddressFragment userAddressFragment) {
        super(0);
        this.fragment = userAddressFragment;
    }

    @Override
    public Object invoke() {
        if (this.fragment.getBinding().nextButton.isEnabled()) {
            this.fragment.submitAddress();
        }
        return kotlin.Unit.INSTANCE;
    }
}
