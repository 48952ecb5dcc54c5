/*
 * Reacts to three kinds of change for the autopay screen, chosen by the integer given at
 * construction. Type 0 receives the list of payment methods and fills the name row: an empty list
 * shows a link-bank-account prompt and routes clicks to the fragment, while a non-empty list shows
 * the selected method's name and attaches a listener holding the list. Type 1 posts a received
 * autopay date into the view model, and any other type passes a selector item to the view model's
 * updateSelection.
 */
package app.creditcard.payment;

import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.AutoPayDate;
import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem;
import com.elverex.rogue.creditCard.payments.presentation.BasePaymentViewModel;
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayFragment;
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayViewModel;

import java.util.List;

import app.databinding.AutopayBinding;
import app.support3.AppUtils;
import app.ui.click2.ClickDispatcher;

public final class MakeAnAutopayObserver implements Observer {

    // Selects which source this observer was registered for
    public final int type;

    /**
     * Every branch reaches the view through this fragment's binding, string resources or autopay
     * view model.
     */
    public final MakeAnAutopayFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a List, type 1 an AutoPayDate and any other value a
        // PaymentMethodSelectorItem; a different emitted type makes the cast throw
        // ClassCastException.
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                int defaultArg = MakeAnAutopayFragment.DEFAULT_ARG;
                if (list.isEmpty()) {
                    AutopayBinding emptyBinding = this.fragment.binding;
                    // With no methods, the row shows the prompt text and clicks go to the fragment
                    // itself.
                    emptyBinding.setDate(this.fragment.getString(R.string.make_a_payment_link_bank_account));

                    this.fragment.binding.nameView.setClickListener(new ClickDispatcher(this.fragment));
                } else {
                    // The helper decides which entry of the non-empty list counts as selected.
                    PaymentMethod methodSelectedPaymentMethod = AppUtils.getSelectedPaymentMethod(list);
                    AutopayBinding autopayBinding = this.fragment.binding;
                    String name = methodSelectedPaymentMethod.getName();
                    // A method with a null name is labelled by its bank name instead, so a null
                    // name with bank name X shows X.
                    if (name == null) {
                        name = methodSelectedPaymentMethod.getBankName();
                    }
                    autopayBinding.setDate(name);

                    // The listener receives the same list and the fixed value 1.
                    this.fragment.binding.nameView.setClickListener(new AutopayClickListener(this.fragment, list, 1));
                }

                // Runs after both branches: 4 is View.INVISIBLE, hiding the date row while keeping
                // its space, and 0 is View.VISIBLE for the name row.
                this.fragment.binding.dateView.getRoot().setVisibility(4);
                this.fragment.binding.nameView.getRoot().setVisibility(0);
                return;
            }
            case 1: {
                AutoPayDate autoPayDate = (AutoPayDate) obj;
                int defaultArg = MakeAnAutopayFragment.DEFAULT_ARG;
                MakeAnAutopayFragment autopayFragment = this.fragment;
                MakeAnAutopayViewModel autopayViewModel = autopayFragment.getAutopayViewModel();
                // postValue queues the date for delivery on the main thread rather than setting it
                // immediately, and accepts calls from any thread.
                autopayViewModel.autoPayDate.postValue(autoPayDate);
                return;
            }
            default: {
                PaymentMethodSelectorItem paymentMethodSelectorItem = (PaymentMethodSelectorItem) obj;
                int defaultArg = MakeAnAutopayFragment.DEFAULT_ARG;
                MakeAnAutopayFragment autopayFragment = this.fragment;
                // updateSelection is reached through the BasePaymentViewModel type that the
                // autopay view model is assignable to.
                BasePaymentViewModel autopayViewModel = autopayFragment.getAutopayViewModel();
                autopayViewModel.updateSelection(paymentMethodSelectorItem);
                return;
            }
        }
    }

    public MakeAnAutopayObserver(MakeAnAutopayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
