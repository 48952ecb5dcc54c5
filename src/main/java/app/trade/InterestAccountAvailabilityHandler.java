/*
 * Callback that takes a wrapped outcome and drives the view model's progressVisible flag. A
 * ClientAccountType outcome sets the flag to whether an interest account is available, and a
 * second check can then force it to false.
 */
package app.trade;

import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vi.f_2;

public final class InterestAccountAvailabilityHandler extends Lambda implements Function1 {
  public final TradeSharedViewModel viewModel;

  public InterestAccountAvailabilityHandler(TradeSharedViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object p0) {
    Object outcome = ((f_2) p0).a;
    TradeSharedViewModel model = this.viewModel;
    if (!(outcome instanceof f_2.a_2)) {
      ClientAccountType accountType = (ClientAccountType) outcome;
      model.progressVisible.setValue(accountType.isInterestAccountAvailable());
    }

    model = this.viewModel;
    // This runs after the first branch, so when both apply, the false written here is the value
    // left.
    if (f_2.a(outcome) != null) {
      model.progressVisible.setValue(false);
    }

    return Unit.INSTANCE;
  }
}
