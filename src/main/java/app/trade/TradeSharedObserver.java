/*
 * One observer class serves two sources, selected by kind, and both branches write a
 * ConversionRateViewState into the view model's mediator. Each branch bases the new state on the
 * current value of a view model source, read at the moment onChanged runs.
 */
package app.trade;

import androidx.lifecycle.Observer;

import app.async.Resource2;

import app.variants.KycError;
import app.variants.Outcome;
import app.variants.Signal;

import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/** Updates the conversion rate state when the trade prices or the estimated value change. */
public final class TradeSharedObserver implements Observer {
  public final int kind;

  public final TradeSharedViewModel viewModel;

  public TradeSharedObserver(TradeSharedViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Object p0) {
    switch (kind) {
      // Kind 0 looks at tradePricesSource. A success clears the state to Empty, and a failure
      // becomes an error state whose type follows its error.
      case 0:
        TradeSharedViewModel viewModel = this.viewModel;
        Resource2 response = (Resource2) p0;
        TradeSharedViewModel.Companion companion = TradeSharedViewModel.Companion;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Resource2 prices = (Resource2) viewModel.tradePricesSource.getValue();
        // A null value, or a failure whose error is neither Signal nor Outcome, leaves the
        // mediator unchanged.
        if (prices != null) {
          if (prices instanceof Resource2.Success) {
            viewModel.mediator.setValue(ConversionRateViewState.Empty.INSTANCE);
          } else if (prices instanceof Resource2.Failure) {
            KycError kycError = ((Resource2.Failure) prices).error;
            if (kycError instanceof Signal) {
              viewModel.mediator.setValue(new ConversionRateViewState.ErrorState((Signal) kycError));
            } else if (kycError instanceof Outcome) {
              viewModel.mediator.setValue(new ConversionRateViewState.CoreErrorState(
                  (Outcome) kycError));
            }
          }
        }
        return;
      // Every kind other than 0 takes this branch. Only a successful estimatedValueSource
      // publishes its BigDecimal as Success; any other state changes nothing.
      default:
        viewModel = this.viewModel;
        response = (Resource2) p0;
        companion = TradeSharedViewModel.Companion;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Resource2 estimatedValue = (Resource2) viewModel.estimatedValueSource.getValue();
        if (estimatedValue != null && (estimatedValue instanceof Resource2.Success)) {
          viewModel.mediator.setValue(new ConversionRateViewState.Success((BigDecimal) ((Resource2.Success) estimatedValue).data));
        }
    }
  }
}
