/*
 * Declares the payment endpoints used by the use cases below, in Kotlin suspend style. Each method
 * takes a Continuation that receives its typed result and returns Object. It can read card
 * details, payment methods and schedules, delete a schedule by id, and post a schedule together
 * with a payment id.
 */
package payments;

import com.elverex.rogue.creditCard.payments.data.CreditCardDetails;
import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface PaymentApi {

    Object getCardDetails(
            Continuation<? super CreditCardDetails> continuation
    );

    Object getPaymentMethods(
            Continuation<? super List<PaymentMethod>> continuation
    );

    Object getPaymentSchedules(
            Continuation<? super List<PaymentSchedule>> continuation
    );

    /**
     * Yields the raw Response, so a caller can check the status of a delete that has no body.
     */
    Object deletePaymentSchedule(
            String scheduleId,
            Continuation<? super Response<Unit>> continuation
    );

    Object postPaymentSchedule(
            PaymentSchedule paymentSchedule,
            String paymentId,
            Continuation<? super PaymentSchedule> continuation
    );
}
