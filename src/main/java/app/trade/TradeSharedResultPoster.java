/*
 * Callback built like TradeSharedPricesPoster but aimed at interestAccountsSource. It rejects a
 * null Resource2 before posting and always returns Unit, so the caller gets nothing back about the
 * outcome.
 */
package app.trade;

import app.async.Resource2;

import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Posts the received result to the view model's interest accounts source. */
public final class TradeSharedResultPoster extends Lambda implements Function1 {
  public final TradeSharedViewModel viewModel;

  public TradeSharedResultPoster(TradeSharedViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object p0) {
    Resource2 it = (Resource2) p0;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.interestAccountsSource.postValue(it);
    return Unit.INSTANCE;
  }
}
