/*
 * Runnable that calls refreshStyles on the OTP view it holds, so the refresh can be posted to run
 * later.
 */
package app.callback;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;

/** Refreshes an OTP field's cell styles on a later pass of its message queue (OtpFocusChangeListener). */
public final class RefreshStylesRunnable implements Runnable {
    public final OTPView otp;

    public RefreshStylesRunnable(OTPView otp) {
        this.otp = otp;
    }

    @Override
    public void run() {
        this.otp.refreshStyles();
    }
}
