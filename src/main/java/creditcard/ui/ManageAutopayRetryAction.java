/*
 * Button callback that deletes the payment schedule whose id was captured at construction. It
 * looks up the fragment's view model, then runs deletePaymentSchedule with that id in the view
 * model scope. ManageAutopayResultHandler, bound to the same view model, receives the result.
 */
package creditcard.ui;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.elverex.rogue.creditCard.view.ManageAutopayPaymentsFragment;
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel;

import java.util.Objects;

import app.autopay2.ManageAutopayResultHandler;
import app.support2.AppExtensionsKt;
import app.ui.binding.BaseViewModelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageAutopayRetryAction extends Lambda implements Function1 {

  public final ManageAutopayPaymentsFragment fragment;
  public final String paymentId;

  public ManageAutopayRetryAction(
      ManageAutopayPaymentsFragment manageAutopayPaymentsFragment, String str) {
    super(1);
    this.fragment = manageAutopayPaymentsFragment;
    this.paymentId = str;
  }

  @Override
  public Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((ProgressTextButton) p1, "it");
    // The view model comes through the BaseViewModelFragment type and is cast back to
    // ManageAutopayPaymentsViewModel.
    BaseViewModelFragment baseFragment = this.fragment;
    ManageAutopayPaymentsViewModel manageAutopayPaymentsViewModel =
        (ManageAutopayPaymentsViewModel) baseFragment.getViewModel();
    String str = this.paymentId;
    // Both checks fail before the use case runs: a null view model or a null id throws instead of
    // starting a delete.
    Objects.requireNonNull(manageAutopayPaymentsViewModel);
    Intrinsics.checkNotNullParameter(str, "id");
    manageAutopayPaymentsViewModel.deletePaymentSchedule.execute(str,
        AppExtensionsKt.getViewModelScope(manageAutopayPaymentsViewModel),
        new ManageAutopayResultHandler(manageAutopayPaymentsViewModel)
    );
    return Unit.INSTANCE;
  }
}
