package app.ui2;

import android.content.DialogInterface;

import app.alert.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared dialog click listener. Kind 1 runs an alert dialog's negative button callback and then
 * dismisses it. A screen that passes itself (the recurring trade details, whose confirmation
 * deletes the trade) implements {@link Target} and acts in its own onDispatchedDialogClick.
 * Only the constructors set kind.
 */
public final class RecurringTradeDialogClickListener implements DialogInterface.OnClickListener {

  /** Implemented by each screen that passes itself to a RecurringTradeDialogClickListener. */
  public interface Target {
    void onDispatchedDialogClick(DialogInterface dialogInterface, int which);
  }

  public final int kind;

  public final Object owner;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0: {
        ((Target) owner).onDispatchedDialogClick(dialogInterface, i);
        return;
      }
      default: {
        AlertDialogFragment dialog = (AlertDialogFragment) owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        dialog.getNegativeButtonClickListener().invoke();
        dialog.dismiss();
        return;
      }
    }
  }

  public RecurringTradeDialogClickListener(Target fragment) {
    kind = 0;
    owner = fragment;
  }

  public RecurringTradeDialogClickListener(AlertDialogFragment dialog) {
    kind = 1;
    owner = dialog;
  }
}
