/*
 * Key listener that hands each key event, with its field index, to OTPView.onKey and returns
 * false, so the event is never consumed and default key handling still runs.
 */
package app.otp;

import android.view.KeyEvent;
import android.view.View;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;

public final class OtpKeyListener implements View.OnKeyListener {
    public final OTPView view;
    public final int index;

    public OtpKeyListener(OTPView otp, int i) {
        this.view = otp;
        this.index = i;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        OTPView.onKey(this.view, this.index, view, i, keyEvent);
        return false;
    }
}
