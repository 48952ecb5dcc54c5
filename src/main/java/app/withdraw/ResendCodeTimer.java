/*
 * Counts down sixty seconds in one-second ticks for a WithdrawEmailVerificationFragment. On each
 * tick it writes the seconds still to wait into the fragment's error text. When the time runs out,
 * it sets the view model's verificationState to CompletedWithdrawState.
 */
package app.withdraw;

import android.os.CountDownTimer;

import com.elverex.mobile.R;
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

import app.databinding.OtpInputBinding;

public final class ResendCodeTimer extends CountDownTimer {
  public final WithdrawEmailVerificationFragment fragment;

  public ResendCodeTimer(WithdrawEmailVerificationFragment fragment) {
    // 60000 ms in total, with a tick every 1000 ms.
    super(60000, 1000);
    this.fragment = fragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Whole seconds left, wrapped at 60: 45300 ms left gives 45, and 60000 ms would give 0 because
    // of the modulo.
    String timeToWait = String.valueOf((millisUntilFinished / 1000) % 60);
    OtpInputBinding binding = this.fragment.binding;
    // The fragment's binding must be set before the first tick; otherwise an
    // UninitializedPropertyAccessException naming binding is thrown.
    if (binding == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    binding.errorText.setText(this.fragment.getString(R.string.wait_to_resend, timeToWait));
  }

  @Override
  public void onFinish() {
    WithdrawEmailVerificationFragment fragment = this.fragment;
    fragment.getViewModel().verificationState.setValue(CompletedWithdrawState.INSTANCE);
  }
}
