/*
 * A one-argument callback that casts its argument to String and writes it into the OTP view of the
 * fragment's binding, returning Unit. It reads fragment.binding at call time, so the binding must
 * be set when this is invoked, and a non-String argument fails the cast.
 */
package app.withdraw;

import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

import app.databinding.OtpInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmailTextUpdater extends Lambda implements Function1 {
    public final WithdrawEmailVerificationFragment fragment;

    public EmailTextUpdater(WithdrawEmailVerificationFragment withdrawEmailVerificationFragment) {
        super(1);
        this.fragment = withdrawEmailVerificationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        OtpInputBinding otpInputBinding = this.fragment.binding;
        otpInputBinding.otpView.setText(str);
        return Unit.INSTANCE;
    }
}
