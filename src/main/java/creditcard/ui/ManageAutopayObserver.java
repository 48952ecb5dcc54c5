/*
 * Observer for three LiveData streams of the manage-autopay fragment, one instance per stream,
 * with caseIndex picking the branch. Case 0 submits a list to the header adapter and case 1 reacts
 * to an Outcome. Every other index combines a newly observed list with the view model's current
 * schedules through updatePayments.
 */
package creditcard.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.view.ManageAutopayPaymentsFragment;
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel;

import java.util.List;

import app.databinding.RecyclerOnlyBinding;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import app.variants.Outcome;
import kotlin.jvm.internal.Intrinsics;

public final class ManageAutopayObserver implements Observer {

  // Selects which of the observer bodies below handles the value.
  public final int caseIndex;
  public final ManageAutopayPaymentsFragment fragment;

  public ManageAutopayObserver(ManageAutopayPaymentsFragment obj, int i) {
    this.caseIndex = i;
    this.fragment = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.caseIndex;
    ManageAutopayPaymentsFragment manageAutopayPaymentsFragment = this.fragment;
    switch (i) {
      case 0:
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(manageAutopayPaymentsFragment, "this$0");
        manageAutopayPaymentsFragment.getHeaderAdapter().submitList(list);
        return;
      case 1:
        Outcome outcome = (Outcome) obj;
        Intrinsics.checkNotNullParameter(manageAutopayPaymentsFragment, "this$0");
        // A Cancelled outcome shows a negative snackbar with the unable-to-fetch-payments text on
        // the binding root; any other outcome goes to handleError.
        if (outcome instanceof Outcome.Cancelled) {
          ViewDataBinding viewBinding = manageAutopayPaymentsFragment.getBinding();
          // The binding must be present when this value arrives, otherwise this check throws.
          Intrinsics.checkNotNull(viewBinding);
          View root = ((RecyclerOnlyBinding) viewBinding).getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          String string = manageAutopayPaymentsFragment.getString(R.string.unable_to_fetch_payments);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unable_to_fetch_payments)");
          SnackbarUtils.showSnackbarWithDefaults(root, string, 0, SnackbarType.NEGATIVE,
              null, null, 24
          );
          return;
        } else {
          Intrinsics.checkNotNullExpressionValue(outcome, "error");
          manageAutopayPaymentsFragment.handleError(outcome);
          return;
        }
      default:
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(manageAutopayPaymentsFragment, "this$0");
        // The schedules value is whatever the view model last stored and is null until set; the
        // freshly observed list is the second argument.
        manageAutopayPaymentsFragment.updatePayments(
            ((ManageAutopayPaymentsViewModel) manageAutopayPaymentsFragment.getViewModel())
            .schedulesLive.getValue(), list2);
        return;
    }
  }
}
