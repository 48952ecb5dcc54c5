/*
 * Use case that deletes one payment schedule by its id through the payment API, turning an error
 * result into a thrown exception.
 */
package payments

import app.async.ParamUseCase
import com.elverex.rogue.common.api.throwExceptionOnError
import javax.inject.Inject

class DeletePaymentSchedule @Inject constructor(
    private val repository: PaymentApi
) : ParamUseCase<Unit, String>() {

    override suspend fun run(scheduleId: String) {
        repository.deletePaymentSchedule(scheduleId).throwExceptionOnError()
    }
}
