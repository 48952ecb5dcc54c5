/*
 * Dialog button listener with two roles chosen by the constructor. Built with a
 * RecurringTradeDetailsFragment, it deletes that fragment's recurring trade. Built with an
 * AlertDialogFragment, it passes the click to the dialog's negative-button callback. kind and
 * owner are set together, so owner's type always matches the branch that casts it.
 */
package app.ui2;

import android.content.DialogInterface;

import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel;
import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;

import app.alert.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringTradeDialogClickListener implements DialogInterface.OnClickListener {

  public final int kind;

  public final Object owner;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0: {
        RecurringTradeDetailsFragment fragment = (RecurringTradeDetailsFragment) owner;
        RecurringTradeDetailsFragment.Companion companion = RecurringTradeDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AccountDetailViewModel viewModel = fragment.getViewModel();
        RecurrentTrade trade = fragment.tradeInfo;
        // Without tradeInfo the delete is skipped and UninitializedPropertyAccessException is
        // thrown.
        if(trade != null){
          viewModel.deleteRecurringTrade(trade.getId());
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tradeInfo");
        throw null;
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

  public RecurringTradeDialogClickListener(RecurringTradeDetailsFragment fragment) {
    kind = 0;
    owner = fragment;
  }

  public RecurringTradeDialogClickListener(AlertDialogFragment dialog) {
    kind = 1;
    owner = dialog;
  }
}
