/*
 * Observes values for the make-a-payment screen and, depending on type, either passes an Outcome
 * to the fragment's error handler or enables the pay button from a Boolean.
 */
package app.creditcard.payment;

import androidx.lifecycle.Observer;

import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment;

import app.databinding.MakeAPaymentBinding;
import app.variants.Outcome;
import kotlin.jvm.internal.Intrinsics;

public final class MakeAPaymentFragmentObserver implements Observer {
    // Selects which observed value this instance handles
    public final int type;
    public final MakeAPaymentFragment fragment;

    public MakeAPaymentFragmentObserver(MakeAPaymentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0 expects Outcome values; every other type expects Boolean values.
            case 0:
                this.fragment.handleError((Outcome) obj);
                return;
            default:
                MakeAPaymentFragment paymentFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                MakeAPaymentBinding makeAPaymentBinding = paymentFragment.binding;
                Intrinsics.checkNotNull(makeAPaymentBinding);
                // Comparing with TRUE treats null as false, so a null value disables the button.
                makeAPaymentBinding.payButton.setEnabled(Intrinsics.areEqual(bool, Boolean.TRUE));
                return;
        }
    }
}
