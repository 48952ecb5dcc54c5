/*
 * Click handler for the input amount screen, where the action value picks the behaviour. Action 0
 * confirms the amount. Any other value loads payment settings and adds them as a source of the
 * amount result, observed with the current amount.
 */
package app.deposit.ui;

import android.view.View;

import com.elverex.rogue.deposit.view.InputAmountFragment;
import com.elverex.rogue.deposit.viewmodel.InputAmountViewModel;

import deposit.viewmodel.observers.PaymentSettingsObserver;

public final class InputAmountClickListener implements View.OnClickListener {
  public final int action;
  public final InputAmountFragment fragment;

  public InputAmountClickListener(InputAmountFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        fragment.confirmAmount();
        return;
      default:
        // Loads the payment settings and observes them together with the entered amount.
        InputAmountViewModel viewModel = fragment.getViewModel();
        // Read at click time, so it holds the value AmountInputHandler last parsed into the
        // fragment.
        double amount = fragment.amount;
        viewModel.getAmountResult().addSource(viewModel.getRepository().loadPaymentSettings(), new PaymentSettingsObserver(viewModel, amount));
        return;
    }
  }
}
