/*
 * Loads the autopay settings for one fixed account from the credit card API and converts them into
 * the app's AutoPayConfiguration. The response attributes are cast to AutoPayConfigurationDto.
 * Amount, enabled flag and frequency are copied across as they are, and the payment type enum is
 * translated case by case.
 */
package creditcard.repository

import app.autopay.AutoPayConfiguration
import app.autopay.PaymentType
import app.creditcard.AccountSource
import app.creditcard.api2.CreditCardApi
import com.elverex.rogue.creditCard.data.remote.model.AutoPayConfigurationDto
import com.elverex.rogue.creditCard.data.remote.model.AutoPayTypeDto
import javax.inject.Inject

class AutoPayRepositoryImp @Inject constructor(
    private val api: CreditCardApi,
    private val accountId: String,
) : AccountSource {

    override suspend fun fetchAccount(): AutoPayConfiguration {
        val autoPayConfiguration =
            (api.getAutoPayConfiguration(accountId).data.attributes as AutoPayConfigurationDto)
        return with(autoPayConfiguration) {
            AutoPayConfiguration(
                amount,
                enabled,
                frequency,
                when (paymentType ?: AutoPayTypeDto.UNKNOWN) {
                    // A null paymentType is replaced by UNKNOWN first, so this when covers each
                    // listed constant and needs no else branch; a new AutoPayTypeDto constant
                    // would need its own case here.
                    AutoPayTypeDto.STATEMENT_BALANCE -> PaymentType.STATEMENT_BALANCE
                    AutoPayTypeDto.CURRENT_BALANCE -> PaymentType.CURRENT_BALANCE
                    AutoPayTypeDto.FIXED_AMOUNT -> PaymentType.FIXED_AMOUNT
                    AutoPayTypeDto.MINIMUM_PAYMENT -> PaymentType.MINIMUM_PAYMENT
                    AutoPayTypeDto.UNKNOWN -> PaymentType.UNKNOWN
                }
            )
        }
    }
}
