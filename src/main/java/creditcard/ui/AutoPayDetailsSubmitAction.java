/*
 * Button callback, given the pressed ProgressTextButton, that deletes the autopay selected in the
 * details view model. It subscribes an AutoPayDeleteObserver to the view model's UI state for the
 * fragment's view lifecycle. It then runs the deletePaymentSchedule use case with the selected
 * autopay id in the view model scope, and DeleteAutoPayCallback receives the result.
 */
package creditcard.ui;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.model.AutopayListComponent;
import com.elverex.rogue.creditCard.view.AutoPayDetailsFragment;
import com.elverex.rogue.creditCard.viewmodel.AutoPayDetailsViewModel;

import app.async.ParamUseCase;
import app.autopay2.DeleteAutoPayCallback;
import app.observers.AutoPayDeleteObserver;
import app.support2.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoPayDetailsSubmitAction extends Lambda implements Function1 {

  public final AutoPayDetailsFragment fragment;

  public AutoPayDetailsSubmitAction(
      AutoPayDetailsFragment autoPayDetailsFragment) {
    super(1);
    this.fragment = autoPayDetailsFragment;
  }

  @Override
  public Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((ProgressTextButton) p1, "it");
    // The observer is registered before the delete starts, and each press adds another one.
    AutoPayDetailsFragment detailsFragment = this.fragment;
    ((AutoPayDetailsViewModel) detailsFragment.getViewModel()).getUiState().observe(
        detailsFragment.getViewLifecycleOwner(), new AutoPayDeleteObserver(detailsFragment));
    AutoPayDetailsViewModel viewModel = this.fragment.getViewModel();
    ParamUseCase deletePaymentSchedule = viewModel.deletePaymentSchedule;
    AutopayListComponent.AutopayDisplayModel autoPayDisplayModel =
        viewModel.getSelectedAutopay();

    // With no selected autopay this throws before any delete runs; the throw null after it is
    // never reached.
    if (autoPayDisplayModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("autoPayDisplayModel");
      throw null;
    }

    deletePaymentSchedule.execute(autoPayDisplayModel.getId(),
        AppExtensionsKt.getViewModelScope(viewModel), new DeleteAutoPayCallback(viewModel));
    return Unit.INSTANCE;
  }
}
