/*
 * Use case that loads the payment methods from PaymentApi. It ignores its params and hands the
 * continuation straight to the API call.
 */
package payments;

import javax.inject.Inject;

import app.async.ParamUseCase;

import kotlin.coroutines.Continuation;

public final class PaymentMethodsContinuation extends ParamUseCase {
    public final PaymentApi api;

    @Inject
    public PaymentMethodsContinuation(PaymentApi api) {
        this.api = api;
    }

    @Override
    public Object run(Object params, Continuation continuation) {
        return this.api.getPaymentMethods(continuation);
    }
}
