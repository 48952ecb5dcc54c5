/*
 * Handles the two results of submitting an autopay from the review screen, picked by the integer
 * given at construction. Type 0 receives the saved payment schedule, stops the pay button's
 * loading state and navigates to the success screen with a model built from the fragment's
 * arguments. Any other type receives an Outcome and shows a generic error for a cancellation,
 * otherwise passing it to the fragment's error handling.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule;
import com.elverex.rogue.creditCard.payments.data.SuccessAutoPaymentModel;
import com.elverex.rogue.creditCard.payments.presentation.ReviewAutoPayFragment;

import java.io.Serializable;

import app.databinding.ReviewAutopayBinding;
import app.variants.Outcome;

public final class ReviewAutoPayObserver implements Observer {

    // Selects which source this observer was registered for
    public final int type;

    public final ReviewAutoPayFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ReviewAutoPayFragment reviewAutoPayFragment2 = this.fragment;

                // The schedule is only cast, never read: the success model takes amount, date and
                // method type from the fragment's arguments rather than from the response.
                PaymentSchedule paymentSchedule = (PaymentSchedule) obj;
                ReviewAutopayBinding reviewAutoPayBinding = reviewAutoPayFragment2.binding;

                // Stops the button's loading state before leaving the screen.
                reviewAutoPayBinding.payButton.stopLoading();
                NavController navController = NavHostFragment.findNavController(reviewAutoPayFragment2);

                SuccessAutoPaymentModel successAutoPaymentModel = new SuccessAutoPaymentModel(reviewAutoPayFragment2.getArgs().getAmount(), reviewAutoPayFragment2.getArgs().getDate(), reviewAutoPayFragment2.getArgs().getAutopayMethodType());

                Bundle bundle = new Bundle();
                // Parcelable is tried first, so a model implementing both interfaces is stored as
                // Parcelable; one with neither throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SuccessAutoPaymentModel.class)) {
                    bundle.putParcelable("successModel", (Parcelable) successAutoPaymentModel);
                } else if (Serializable.class.isAssignableFrom(SuccessAutoPaymentModel.class)) {
                    bundle.putSerializable("successModel", (Serializable) (Object) successAutoPaymentModel);
                } else {
                    throw new UnsupportedOperationException(SuccessAutoPaymentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Uses the success action with no navigation options or extras.
                navController.navigate(R.id.to_successAutoPayFragment, bundle, null, null);
                return;
            default:

                Outcome outcome = (Outcome) obj;
                ReviewAutoPayFragment reviewAutoPayFragment = this.fragment;

                int defaultIndex = ReviewAutoPayFragment.DEFAULT_INDEX;
                // Cancelled outcomes get the generic error string; every other outcome goes to
                // handleError as a whole.
                if (outcome instanceof Outcome.Cancelled) {
                    String string = reviewAutoPayFragment.getString(R.string.generic_error);
                    reviewAutoPayFragment.showError(string);
                } else {
                    reviewAutoPayFragment.handleError(outcome);
                }
        }
    }

    public ReviewAutoPayObserver(ReviewAutoPayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
