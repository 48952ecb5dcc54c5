/*
 * Callback that hands each Resource2 it receives to the view model's tradePricesSource through
 * postValue; that is the source TradeSharedObserver's kind 0 branch reads. A null argument fails
 * the not-null check before anything is posted.
 */
package app.trade;

import app.async.Resource2;

import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeSharedPricesPoster extends Lambda implements Function1 {
  public final TradeSharedViewModel viewModel;

  public TradeSharedPricesPoster(TradeSharedViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object p0) {
    Resource2 it = (Resource2) p0;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.tradePricesSource.postValue(it);
    return Unit.INSTANCE;
  }
}
