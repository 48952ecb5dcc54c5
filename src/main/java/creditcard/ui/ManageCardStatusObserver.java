/*
 * Handles emitted LiveData values for ManageCardFragment, with the kind chosen at construction.
 * Kind 0 takes a list and navigates to autopay payments with it in the second slot. Kind 1 handles
 * the Resource2 response to a card freeze or unfreeze request. Any other kind submits a list to
 * the fragment's adapter. For a response, the loading dialog is closed first; a success then
 * records the new status in the fragment and the view model's repository, and a failure shows an
 * error and rebinds the first row.
 */
package creditcard.ui;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.async.Resource2;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus;
import com.elverex.rogue.creditCard.view.ManageCardFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ManageCardStatusObserver implements Observer{
  public final int kind;
  public final ManageCardFragment fragment;

  public ManageCardStatusObserver(ManageCardFragment fragment,int i){
    this.kind=i;
    this.fragment=fragment;
  }

  @Override
  public final void onChanged(Object object){
    final ManageCardFragment fragment;
    switch(kind){
      case 0:
        fragment=this.fragment;
        final List list=(List)object;
        final int i= ManageCardFragment.CLASS_ID;
        // The schedule and account arguments are read from the view model when the list arrives,
        // so either is null if its LiveData holds no value yet.
        fragment.navigateToAutopayPayments(fragment.getViewModel().scheduleState.getValue(),list,fragment.getViewModel().accountState.getValue());
        return;
      case 1:
        fragment=this.fragment;
        final Resource2 response=(Resource2)object;
        final int i2= ManageCardFragment.CLASS_ID;
        final SnackbarType positive = SnackbarType.POSITIVE;
        Dialog loadingDialog = fragment.loadingDialog;
        // The dialog is dismissed for every response, before success or failure is checked, and
        // only when it exists and is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }

        // A response that is neither Success nor Failure only dismisses the dialog.
        if (response instanceof Resource2.Success) {
          Resource2.Success success = (Resource2.Success) response;
          // The status is read through DeadpoolData, its data and its attributes cast to
          // SimpleCreditCard. A response of any other shape fails with a ClassCastException.
          SimpleCreditCardStatus status = ((SimpleCreditCard) ((DeadpoolData) success.data).getData().getAttributes()).getStatus();
          SimpleCreditCardStatus unfrozen= SimpleCreditCardStatus.ACTIVE;
          // ACTIVE reports a successful unfreeze and FROZEN a successful freeze, recorded on the
          // screen and in the repository. Any other status changes nothing and shows no snackbar.
          if(status == unfrozen){
            fragment.setCreditCardStatus(unfrozen.getValue());
            fragment.getViewModel().deadpoolRepository.cardStatus = unfrozen;
            ViewDataBinding binding = fragment.binding;
            View root=binding.getRoot();
            String string=fragment.getResources().getString(R.string.unfreeze_card_successful);
            SnackbarUtils.showSnackbarWithDefaults(root, string, 0, positive, null, null,24);
          }else {
            SimpleCreditCardStatus currentStatus = ((SimpleCreditCard) ((DeadpoolData) success.data).getData().getAttributes()).getStatus();
            SimpleCreditCardStatus freezed= SimpleCreditCardStatus.FROZEN;
            if(currentStatus == freezed){
              fragment.setCreditCardStatus(freezed.getValue());
              fragment.getViewModel().deadpoolRepository.cardStatus = freezed;
              ViewDataBinding binding = fragment.binding;
              View root=binding.getRoot();
              String string=fragment.getResources().getString(R.string.freeze_card_successful);
              SnackbarUtils.showSnackbarWithDefaults(root, string, 0, positive, null, null,24);
            }

          }
        }else if (response instanceof Resource2.Failure) {
          ViewDataBinding binding2 = fragment.binding;
          View root2=binding2.getRoot();
          String string2= fragment.getResources().getString(R.string.manage_card_error);
          SnackbarUtils.showSnackbarWithDefaults(root2, string2, 0, SnackbarType.NEGATIVE, null, null,24);
          // Rebinding row 0 makes it show the adapter's current item again after the failed
          // change.
          RecyclerView.Adapter adapter = fragment.adapter;
          if (adapter != null) {
            adapter.notifyItemChanged(0);
          }
        }
        return;
      default:
        fragment=this.fragment;
        final List items=(List)object;
        final int i3= ManageCardFragment.CLASS_ID;
        ListAdapter adapter=fragment.adapter;
        // When the adapter is null, the list is dropped. Otherwise ListAdapter diffs it against
        // the current list with the shared item callback.
        if(adapter!=null)
         adapter.submitList(items);
        return;

    }
  }
}
