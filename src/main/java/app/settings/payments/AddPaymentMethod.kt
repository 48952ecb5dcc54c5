/*
 * Creates a payment method through the repository and converts the returned record into a
 * PaymentMethod, reporting failures through PaymentErrorMapper.
 */
package app.settings.payments

import app.async.ParamUseCase
import app.variants.ErrorMapper
import javax.inject.Inject
import payments.PaymentErrorMapper
import com.elverex.rogue.creditCard.model.CreatePaymentModel
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.toPaymentMethod

public class AddPaymentMethod @Inject constructor(private val repository: PaymentMethodRepository) :
    ParamUseCase<PaymentMethod, CreatePaymentModel>() {
    override suspend fun run(model: CreatePaymentModel): PaymentMethod {
        val paymentMethod =
            repository.createPaymentMethod(model)
        // The server id is stored next to the attributes rather than inside them, so it is passed
        // to the conversion separately.
        return paymentMethod.data.run {
            this.attributes.toPaymentMethod(this.id)
        }
    }

    override suspend fun createFallback(): ErrorMapper {
        return PaymentErrorMapper()
    }
}
