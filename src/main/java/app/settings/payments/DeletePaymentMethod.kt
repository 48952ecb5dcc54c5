/*
 * Deletes the payment method with the given id through the repository and yields Unit on success,
 * mapping failures with PaymentErrorMapper.
 */
package app.settings.payments

import app.async.ParamUseCase
import app.variants.ErrorMapper
import javax.inject.Inject
import payments.PaymentErrorMapper

public class DeletePaymentMethod @Inject constructor(private val repository: PaymentMethodRepository) :
    ParamUseCase<Unit, String>() {
    override suspend fun run(id: String) {
        repository.deletePaymentMethod(id)
    }

    override suspend fun createFallback(): ErrorMapper {
        return PaymentErrorMapper()
    }
}
