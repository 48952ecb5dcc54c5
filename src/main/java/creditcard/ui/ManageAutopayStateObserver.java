/*
 * Observer shared by three manage-autopay streams, switched on caseIndex. Case 0 takes a new
 * schedules list, case 1 submits a list to the schedule adapter, and every other index reacts to a
 * DeleteAutoPayViewState. Each handled delete state first dismisses the progress dialog held in
 * viewModelFactory. Then Loading resets the header list to the view model's default components,
 * Idle shows a negative snackbar, Error passes its error to handleError, and any other state is
 * ignored.
 */
package creditcard.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.view.ManageAutopayPaymentsFragment;
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel;

import java.util.List;

import app.autopay2.DeleteAutoPayViewState;
import app.databinding.RecyclerOnlyBinding;
import app.alert.ProgressAlertDialog;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ManageAutopayStateObserver implements Observer {

  // Selects which of the observer bodies below handles the value.
  public final int caseIndex;
  public final ManageAutopayPaymentsFragment fragment;

  public ManageAutopayStateObserver(ManageAutopayPaymentsFragment obj, int i) {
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
        // Mirrors the default case of ManageAutopayObserver: there the methods list is fresh and
        // schedules are read from the view model, here the reverse, so a change on either stream
        // refreshes both. The methods value is null until first set.
        manageAutopayPaymentsFragment.updatePayments(list,
            ((ManageAutopayPaymentsViewModel) manageAutopayPaymentsFragment.getViewModel())
                .methodsLive.getValue());
        return;
      case 1:
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(manageAutopayPaymentsFragment, "this$0");
        ((ScheduledPaymentsAdapter) manageAutopayPaymentsFragment.getScheduleAdapter()).submitList(list2);
        return;
      default:
        DeleteAutoPayViewState deleteAutoPayViewState = (DeleteAutoPayViewState) obj;
        Intrinsics.checkNotNullParameter(manageAutopayPaymentsFragment, "this$0");
        if (deleteAutoPayViewState instanceof DeleteAutoPayViewState.Loading) {
          ProgressAlertDialog sheetDialog = manageAutopayPaymentsFragment.viewModelFactory;
          if (sheetDialog != null) {
            sheetDialog.dismiss();
          }
          // The list is rebuilt from defaultComponents each time Loading arrives, replacing
          // whatever the header showed.
          manageAutopayPaymentsFragment.getHeaderAdapter().submitList(
              ((ManageAutopayPaymentsViewModel) manageAutopayPaymentsFragment.getViewModel())
                  .defaultComponents());
          return;
        } else if (deleteAutoPayViewState instanceof DeleteAutoPayViewState.Idle) {
          ProgressAlertDialog sheetDialog2 = manageAutopayPaymentsFragment.viewModelFactory;
          if (sheetDialog2 != null) {
            sheetDialog2.dismiss();
          }
          ViewDataBinding viewBinding = manageAutopayPaymentsFragment.getBinding();
          // The binding must exist when an Idle state arrives, otherwise this throws.
          Intrinsics.checkNotNull(viewBinding);
          View root = ((RecyclerOnlyBinding) viewBinding).getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          String string = manageAutopayPaymentsFragment.getString(
              R.string.error_completing_your_request);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_completing_your_request)");
          SnackbarUtils.showSnackbarWithDefaults(root, string, 0, SnackbarType.NEGATIVE,
              null, null, 24
          );
          return;
        } else if (deleteAutoPayViewState instanceof DeleteAutoPayViewState.Error) {
          ProgressAlertDialog sheetDialog3 = manageAutopayPaymentsFragment.viewModelFactory;
          if (sheetDialog3 != null) {
            sheetDialog3.dismiss();
          }
          manageAutopayPaymentsFragment.handleError(
              ((DeleteAutoPayViewState.Error) deleteAutoPayViewState).getError());
          return;
        } else {
          return;
        }
    }
  }
}
