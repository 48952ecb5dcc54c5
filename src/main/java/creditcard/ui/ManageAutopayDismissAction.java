/*
 * Button callback that dismisses the progress dialog held in the manage-autopay fragment's
 * viewModelFactory field and returns Unit; a null field makes the click do nothing.
 */
package creditcard.ui;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.view.ManageAutopayPaymentsFragment;

import app.alert.ProgressAlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageAutopayDismissAction extends Lambda implements Function1 {

  public final ManageAutopayPaymentsFragment fragment;

  public ManageAutopayDismissAction(
      ManageAutopayPaymentsFragment manageAutopayPaymentsFragment) {
    super(1);
    this.fragment = manageAutopayPaymentsFragment;
  }

  @Override
  public Object invoke(Object p1) {
    // Only a null check on the button; the dialog is read at click time, not when this callback
    // was made.
    Intrinsics.checkNotNullParameter((ProgressTextButton) p1, "it");
    ProgressAlertDialog sheetDialog = this.fragment.viewModelFactory;
    if (sheetDialog != null) {
      sheetDialog.dismiss();
    }
    return Unit.INSTANCE;
  }
}
