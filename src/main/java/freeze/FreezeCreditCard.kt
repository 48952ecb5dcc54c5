/*
 * Use case whose run passes the card id to CreditCardService.fetchCreditCard and returns its
 * DeadpoolData. A null answer throws NullPointerException through the !! operator.
 */
package freeze

import app.async.ParamUseCase
import app.creditcard.api.CreditCardService
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.SimpleCreditCard
import javax.inject.Inject

/**
 * Freezes the card with the given id; the service answers with the card in its new state.
 */
class FreezeCreditCard @Inject constructor(private val service: CreditCardService) :
    ParamUseCase<DeadpoolData<SimpleCreditCard>, String>() {

    override suspend fun run(params: String): DeadpoolData<SimpleCreditCard> = service.fetchCreditCard(params)!!
}
