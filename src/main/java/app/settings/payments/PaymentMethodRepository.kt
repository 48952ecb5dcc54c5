/*
 * Forwards each call to CreditCardApi with the customer id injected at construction, so callers
 * never pass it. Results come back from the API as they are, and nothing here catches its
 * exceptions.
 */
package app.settings.payments

import app.creditcard.api2.CreditCardApi
import com.elverex.rogue.creditCard.model.CreatePaymentModel
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.DeadpoolListData
import com.elverex.rogue.creditCard.payments.data.PaymentMethodResponse
import javax.inject.Inject

/**
 * The customer's payment methods (linked bank accounts that pay the card), for the use cases of
 * this package.
 */
class PaymentMethodRepository @Inject constructor(
    private val api: CreditCardApi,
    private val customerId: String
) {
    /**
     * Suspending, so it must be called from a coroutine; an exception thrown by the API call
     * reaches the caller.
     */
    suspend fun getPaymentMethods(): DeadpoolListData<PaymentMethodResponse> = api.getPaymentMethods(customerId)

    suspend fun createPaymentMethod(model: CreatePaymentModel): DeadpoolData<PaymentMethodResponse> =
        api.createPaymentMethod(customerId, model)

    suspend fun deletePaymentMethod(id: String) = api.deletePaymentMethod(customerId, id)
}
