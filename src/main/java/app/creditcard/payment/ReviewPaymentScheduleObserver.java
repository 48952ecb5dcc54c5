/*
 * Kotlin one-argument function that turns a payment schedule Resource2 into ReviewPaymentViewModel
 * LiveData updates. A success posts its PaymentSchedule. A failure posts its error to errorEvent
 * when it is a Choice, or to the error LiveData when it is an Outcome. Unit is always returned.
 */
package app.creditcard.payment;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elverex.rogue.creditCard.payments.data.PaymentSchedule;
import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentViewModel;

import app.async.Resource2;
import app.variants.Choice;
import app.variants.KycError;
import app.variants.Outcome;

public final class ReviewPaymentScheduleObserver extends Lambda implements Function1 {
    public final ReviewPaymentViewModel viewModel;

    public ReviewPaymentScheduleObserver(ReviewPaymentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object o) {
        Resource2 paymentScheduleResult;
        paymentScheduleResult = (Resource2) o;

        // Throws on a null result, so null never reaches the type checks below.
        Intrinsics.checkNotNullParameter(paymentScheduleResult, "paymentScheduleResult");
        KycError error;
        if (paymentScheduleResult instanceof Resource2.Success) {
            PaymentSchedule it;
            it = (PaymentSchedule) ((Resource2.Success) paymentScheduleResult).data;
            // postValue hands the schedule to main-thread observers, such as a
            // ReviewPaymentClickObserver of kind 0.
            this.viewModel.paymentSchedule.postValue(it);
        } else if (paymentScheduleResult instanceof Resource2.Failure) {
            error = ((Resource2.Failure) paymentScheduleResult).error;
            // Choice is tested first, so an error that is both a Choice and an Outcome goes only
            // to errorEvent. Errors of any other type post nothing.
            if (error instanceof Choice) {
                ((MutableLiveData) this.viewModel.errorEvent).postValue(error);
            } else if (error instanceof Outcome) {
                ((MutableLiveData) this.viewModel.get_error()).postValue(error);
            }
        }

        return Unit.INSTANCE;
    }
}
