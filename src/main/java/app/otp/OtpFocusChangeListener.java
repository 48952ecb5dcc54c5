/*
 * Focus listener for the OTP field at a fixed index: gaining focus records that index as focused,
 * and every focus change restyles the fields.
 */
package app.otp;

import android.view.View;

import app.callback.RefreshStylesRunnable;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusChangeListener implements View.OnFocusChangeListener {
  public final OTPView view;
  public final int index;

  public OtpFocusChangeListener(OTPView otp, int index) {
    this.view = otp;
    this.index = index;
  }

  @Override
  public final void onFocusChange(View view, boolean z) {
    OTPView otp = this.view;
    int i = this.index;
    int i2 = OTPView.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(otp, "this$0");
    if (z) {
      otp.focusedIndex = i;
    }
    // Styles are refreshed now and once more through a runnable posted on the changed view, after
    // its pending events run.
    otp.refreshStyles();
    view.post(new RefreshStylesRunnable(otp));
  }
}
