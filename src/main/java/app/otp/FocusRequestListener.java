/*
 * Focus listener for one edit text: gaining focus posts a ShowReferralRunnable for that field;
 * losing focus does nothing.
 */
package app.otp;

import android.view.View;
import android.widget.EditText;

import app.callback.ShowReferralRunnable;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequestListener implements View.OnFocusChangeListener {
  public final EditText editText;

  public FocusRequestListener(EditText editText) {
    this.editText = editText;
  }

  @Override
  public final void onFocusChange(View view, boolean z) {
    EditText editText = this.editText;
    int i = OTPView.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(editText, "$et");
    if (z) {
      // Posting defers the runnable to the view's message queue, so it runs after the current
      // focus change finishes.
      editText.post(new ShowReferralRunnable(editText));
    }
  }
}
