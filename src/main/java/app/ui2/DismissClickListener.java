/*
 * Dialog button listener that only dismisses the dialog it was clicked in. It keeps no state, so
 * the single shared INSTANCE can serve every dialog.
 */
package app.ui2;

import android.content.DialogInterface;

import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public static final DismissClickListener INSTANCE = new DismissClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    RecurringTradeDetailsFragment.Companion companion = RecurringTradeDetailsFragment.Companion;
    dialogInterface.dismiss();
  }
}
