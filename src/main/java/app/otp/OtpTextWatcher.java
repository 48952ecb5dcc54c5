/*
 * Watches the OTP field at one index and acts on its length after each edit. Length 0 moves focus
 * with false, length 1 with true, length 2 trims the field to its first character, and longer text
 * goes whole to the context menu listener if one is set.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.elverex.rogue.onboarding.presentation.customView.OTPView;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class OtpTextWatcher implements TextWatcher {
  public final OTPView view;
  public final int index;

  public OtpTextWatcher(OTPView otp, int index) {
    this.view = otp;
    this.index = index;
  }

  @Override public void afterTextChanged(Editable editable) {
    // While the view's updating flag is set, changes are ignored entirely.
    if (!this.view.updating) {
      EditText item = this.view.editTexts.get(index);
      CharSequence charSequence = item.getText();
      Intrinsics.checkNotNullExpressionValue(charSequence, "editTexts[index].text");
      if (charSequence.length() == 0) {
        this.view.moveFocus(false);
      } else if (this.view.editTexts.get(index).getText().length() > 1) {
        // Three or more characters go to the listener as one string; with no listener the text is
        // left as it is.
        if (this.view.editTexts.get(index).getText().length() > 2) {
          OTPView.OTPEditTextContextMenuItemListener listener = view.contextMenuItemListener;
          if (listener != null) {
            listener.onMenuItemSelected(view.editTexts.get(index).getText().toString());
          }
        } else {
          EditText item2 = view.editTexts.get(index);
          // keep only the first typed character
          Character valueOf;
          if (editable == null) {
            valueOf = null;
          } else {
            if (editable.length() == 0) {
              throw new NoSuchElementException("Char sequence is empty.");
            }
            valueOf = editable.charAt(0);
          }
          // Example: a field holding "74" is reset to "7", the first character of the edited text.
          item2.setText(String.valueOf(valueOf));
        }
      } else {
        this.view.moveFocus(true);
      }
    }
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
