/*
 * Handles emitted LiveData values for ManageCardFragment, with the kind fixed at construction
 * choosing the handling. Kind 0 receives an Outcome and reports it. Kind 1 receives a list, and
 * any other kind receives a CreditCardAccount. Both of those navigate to autopay payments with the
 * new value in its slot and the other two arguments read from the view model's LiveData at that
 * moment, so an unset value there is passed as null.
 */
package creditcard.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import app.variants.Outcome;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.CreditCardAccount;
import com.elverex.rogue.creditCard.view.ManageCardFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ManageCardPaymentsObserver implements Observer {
  public final int kind;
  public final ManageCardFragment fragment;

  public ManageCardPaymentsObserver(ManageCardFragment fragment,int i){
    this.kind=i;
    this.fragment=fragment;
  }

  @Override
  public final void onChanged(Object object){
    final Outcome t;
    final ManageCardFragment fragment;
    final List items;
    final CreditCardAccount account;
    switch(kind){
      case 0:
         fragment=this.fragment;
        t=(Outcome)object;
        final int p= ManageCardFragment.CLASS_ID;
        // A cancelled outcome shows a negative snackbar about payments that could not be fetched.
        // Every other outcome, a success included, goes to handleError.
        if(t instanceof Outcome.Cancelled){
          ViewDataBinding binding = fragment.binding;
          View root=binding.getRoot();
          String string=fragment.getString(R.string.unable_to_fetch_payments);
          SnackbarUtils.showSnackbarWithDefaults(root, string, 0, SnackbarType.NEGATIVE, null, null,24);
          return ;
        }
        fragment.handleError(t);
        return;
      case 1:
        fragment=this.fragment;
        items=(List)object;
        final int i2= ManageCardFragment.CLASS_ID;
        // The list takes the slot that the default branch fills from scheduleState.
        fragment.navigateToAutopayPayments(items,fragment.getViewModel().methodState.getValue(),fragment.getViewModel().accountState.getValue());
        return;
      default:
        fragment=this.fragment;
        account=(CreditCardAccount)object;
        final int i3= ManageCardFragment.CLASS_ID;
        fragment.navigateToAutopayPayments(fragment.getViewModel().scheduleState.getValue(),fragment.getViewModel().methodState.getValue(),account);
        return;

    }
  }
}
