/*
 * Fetches one account's details from the credit card API and maps them into the CreditCardAccount
 * model. The balance, limit, rate and date fields are copied across unchanged. Only status and
 * usage are translated from their Dto enums, and any value without a matching case, including a
 * missing one, becomes UNKNOWN.
 */
package creditcard.repository

import app.creditcard.CreditCardSource
import app.creditcard.api2.CreditCardApi
import com.elverex.rogue.creditCard.data.remote.model.account.CreditCardAccountDto
import com.elverex.rogue.creditCard.data.remote.model.account.CreditCardAccountStatusDto
import com.elverex.rogue.creditCard.data.remote.model.account.CreditCardAccountUsageDto
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.CreditCardAccountStatus
import com.elverex.rogue.creditCard.model.CreditCardAccountUsage
import javax.inject.Inject

class CreditCardAccountRepositoryImp @Inject constructor(
    private val api: CreditCardApi,
    private val accountId: String,
) : CreditCardSource {

    override suspend fun fetchCreditCard(): CreditCardAccount {
        // The cast fails with an exception if the response attributes are not a
        // CreditCardAccountDto, so callers get an error rather than a partly filled account.
        val attributes =
            (api.getAccount(accountId).data.attributes as CreditCardAccountDto)
        with(attributes) {
            return CreditCardAccount(
                apr = apr,
                availableCredit = availableCredit,
                creditLimit = creditLimit,
                currentBalance = currentBalance,
                dateCreated = dateCreated,
                daysPastDueDate = daysPastDueDate,
                remainingStatementBalance = remainingStatementBalance,
                dueDate = dueDate,
                dueDateInLocalTime = dueDateInLocalTime,
                minimumPayment = minimumPayment,
                remainingMinimumPaymentDue = remainingMinimumPaymentDue,
                pendingBalance = pendingBalance,
                pendingOtcBalance = pendingOtcBalance,
                simpleCreditCards = simpleCreditCards,
                status = when (status) {
                    // Only ACTIVE and PENDING keep their meaning; every other status value, and a
                    // null status, maps to CreditCardAccountStatus.UNKNOWN.
                    CreditCardAccountStatusDto.ACTIVE -> CreditCardAccountStatus.ACTIVE
                    CreditCardAccountStatusDto.PENDING -> CreditCardAccountStatus.PENDING
                    else -> CreditCardAccountStatus.UNKNOWN
                },
                usage = if (usage != null) {
                    // GLOBAL is the only usage carried over. A null usage takes the outer else and
                    // any other value takes the inner else, so both give UNKNOWN.
                    when (usage) {
                        CreditCardAccountUsageDto.GLOBAL -> CreditCardAccountUsage.GLOBAL
                        else -> CreditCardAccountUsage.UNKNOWN
                    }
                } else {
                    CreditCardAccountUsage.UNKNOWN
                },
            )
        }
    }
}
