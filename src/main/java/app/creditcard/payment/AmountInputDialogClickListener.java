/*
 * Handles a button click in the amount entry dialog. It reads the payment input field, parses the
 * text as a BigDecimal, and returns an AutoPayMethod of type OTHER with that amount under the
 * "autoPay" result key. It then dismisses the bottom sheet whether or not the text parsed.
 */
package app.creditcard.payment;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod;
import com.elverex.rogue.creditCard.payments.data.AutoPayMethodType;
import com.elverex.rogue.creditCard.payments.presentation.SelectAmountAutoPayBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;

import app.creditcard.NavigationResults;

public final class AmountInputDialogClickListener implements DialogInterface.OnClickListener {
  public final View inputView;
  public final SelectAmountAutoPayBottomSheetFragment fragment;

  public AmountInputDialogClickListener(View view, SelectAmountAutoPayBottomSheetFragment dialogFragment) {
    this.inputView = view;
    this.fragment = dialogFragment;
  }

  @Override
  public final void onClick(DialogInterface p0, int p1) {
    View view = this.inputView;
    BottomSheetDialogFragment dialogFragment = this.fragment;
    Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
    // String.valueOf turns a null Editable into the text "null", which later fails to parse. Empty
    // text also makes the BigDecimal constructor throw NumberFormatException, as does "12,5",
    // while "12.50" parses to 12.50.
    String input = String.valueOf(((TextInputEditText) view.findViewById(R.id.payment_input)).getText());
    try {
      NavigationResults.setResult(dialogFragment,
          new AutoPayMethod(AutoPayMethodType.OTHER, true, new BigDecimal(input)), "autoPay");
      // Dismiss comes after setResult, so the result is already stored when the sheet closes.
      dialogFragment.dismiss();
    } catch (NumberFormatException e) {
      // Input that is not a number closes the dialog without a result
      dialogFragment.dismiss();
    }
  }
}
