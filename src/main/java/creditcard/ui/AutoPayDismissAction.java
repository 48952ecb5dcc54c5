/*
 * Button callback that closes the progress dialog held by the autopay details fragment and returns
 * Unit. The dialog is read at click time, so it closes whichever dialog the fragment holds then.
 */
package creditcard.ui;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.view.AutoPayDetailsFragment;

import app.alert.ProgressAlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoPayDismissAction extends Lambda implements Function1 {

  public final AutoPayDetailsFragment fragment;

  public AutoPayDismissAction(
      AutoPayDetailsFragment autoPayDetailsFragment) {
    super(1);
    this.fragment = autoPayDetailsFragment;
  }

  @Override
  public Object invoke(Object p1) {
    // The button argument is only null-checked; nothing else about it is used.
    Intrinsics.checkNotNullParameter((ProgressTextButton) p1, "it");
    ProgressAlertDialog sheetDialog = this.fragment.dialog;
    // dialog may be null. In that case the click does nothing.
    if (sheetDialog != null) {
      sheetDialog.dismiss();
    }
    return Unit.INSTANCE;
  }
}
