/*
 * Use case that posts a payment schedule through PaymentApi and supplies a PaymentErrorMapper
 * through createFallback.
 */
package payments;

import javax.inject.Inject;

import app.async.ParamUseCase;

import com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId;

import kotlin.coroutines.Continuation;

public final class PostPaymentScheduleContinuation extends ParamUseCase {
    public final PaymentApi api;

    @Inject
    public PostPaymentScheduleContinuation(PaymentApi api) {
        this.api = api;
    }

    @Override
    public Object run(Object params, Continuation continuation) {
        // Params must be a PaymentScheduleWithPaymentId; any other type throws ClassCastException
        // here.
        PaymentScheduleWithPaymentId paymentScheduleWithPaymentId = (PaymentScheduleWithPaymentId) params;
        return this.api.postPaymentSchedule(paymentScheduleWithPaymentId.getPaymentSchedule(), paymentScheduleWithPaymentId.getPaymentId(), continuation);
    }

    @Override
    public Object createFallback(Continuation continuation) {
        // Creates a new mapper on each call; the continuation is not used.
        return new PaymentErrorMapper();
    }
}
