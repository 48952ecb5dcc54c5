/*
 * For kind 0 it ends the submit button's loading state and opens the success screen. The amount is
 * formatted as local currency and the date as a localized date, both read from the fragment's
 * arguments. For any other kind, a Cancelled outcome shows the generic error string and every
 * other outcome goes to the fragment's handleError.
 */
package app.creditcard.payment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule;
import com.elverex.rogue.creditCard.payments.data.PaymentSuccessModel;
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentArgumentModel;
import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentFragment;

import java.io.Serializable;

import app.databinding.ReviewPaymentBinding;
import app.support2.AppExtensionsKt;
import app.ui.util.DateFormattingKt;
import app.variants.Outcome;

/**
 * Observer for the review payment screen; {@code observerKind} 0 handles a scheduled payment,
 * any other value handles errors.
 */
public final class ReviewPaymentClickObserver implements Observer {
  public final int observerKind;
  public final ReviewPaymentFragment fragment;

  public ReviewPaymentClickObserver(ReviewPaymentFragment fragment, int observerKind) {
    this.observerKind = observerKind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    switch (observerKind) {
      case 0: {
        ReviewPaymentFragment fragment = this.fragment;
        // The displayed amount and date come from the fragment's navigation arguments rather than
        // from this schedule.
        PaymentSchedule schedule = (PaymentSchedule) o;
        ReviewPaymentArgumentModel paymentModel = fragment.getArgs().paymentData;
        ReviewPaymentBinding binding = fragment.binding;
        // A null binding, as after the fragment's view is gone, throws NullPointerException before
        // navigation.
        Intrinsics.checkNotNull(binding);
        binding.submitButton.stopLoading();
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        String amount = paymentModel.getAmount().toString();
        Intrinsics.checkNotNullExpressionValue(amount, "paymentModel.amount.toString()");
        // The trailing arguments are passed as given to the currency formatter; the plain amount
        // string above is not used for display.
        String formattedAmount = AppExtensionsKt.formatLocalCurrency(paymentModel.getAmount(), null, null, null, 7);
        String formattedDate = DateFormattingKt.formatLocalizedDate(paymentModel.getPaymentDate());
        PaymentSuccessModel model = new PaymentSuccessModel(formattedAmount, formattedDate);
        Bundle bundle = new Bundle();
        // The runtime check stores the model as Parcelable if possible, otherwise as Serializable,
        // and otherwise throws UnsupportedOperationException. The key "paymentSuccessData" is the
        // argument name the success destination reads.
        if (Parcelable.class.isAssignableFrom(PaymentSuccessModel.class)) {
          bundle.putParcelable("paymentSuccessData", model);
        } else {
          if (!Serializable.class.isAssignableFrom(PaymentSuccessModel.class)) {
            String message = Intrinsics.stringPlus(PaymentSuccessModel.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message);
          }
          bundle.putSerializable("paymentSuccessData", (Serializable) (Object) model);
        }
        // Navigates by action id with no navigation options and no extras.
        controller.navigate(R.id.to_successPaymentFragment, bundle, null, null);
        return;
      }
      default: {
        ReviewPaymentFragment fragment = this.fragment;
        Outcome error = (Outcome) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cancelled gets a fixed generic message instead of going through handleError like other
        // outcomes.
        if (error instanceof Outcome.Cancelled) {
          String string = fragment.getString(R.string.generic_error);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_error)");
          fragment.showErrorMessage(string, false, null);
        } else {
          Intrinsics.checkNotNullExpressionValue(error, "error");
          fragment.handleError(error);
        }
        return;
      }
    }
  }

}
