/*
 * Fetches all payment methods and builds a sectioned list for display. Active accounts come first
 * and accounts awaiting validation come second. Each section is sorted and starts with a
 * HeaderItem.
 */
package app.settings.payments

import app.async.ParamUseCase
import com.elverex.rogue.creditCard.model.DeadpoolBaseObject
import com.elverex.rogue.creditCard.payments.data.PaymentMethodResponse
import com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import javax.inject.Inject

public class GetPaymentMethods @Inject constructor(private val repository: PaymentMethodRepository) :
    ParamUseCase<List<BankAccountItem>, ParamUseCase.None>() {

    private fun toBankItem(item: DeadpoolBaseObject<PaymentMethodResponse>): BankAccountItem.BankItem {
        val name = item.attributes.name ?: ""
        val accountLastFourDigits = "*" + item.attributes.accountLastFourDigits
        // A null status becomes UNKNOWN, though run only passes in items already filtered to known
        // statuses.
        val status = item.attributes.status?: PaymentMethodStatus.UNKNOWN
        return BankAccountItem.BankItem(name, accountLastFourDigits, status, item.id)
    }

    override suspend fun run(params: ParamUseCase.None): List<BankAccountItem> {
        val pmListResponse = repository.getPaymentMethods()
        // Items with any other status, including null, are dropped here and in the next line and
        // never appear in the result.
        val activePmBankItems = pmListResponse.data.filter { it.attributes.status==PaymentMethodStatus.ACTIVE }.map { toBankItem(it) }
        val pendingPmBankItems = pmListResponse.data.filter { it.attributes.status==PaymentMethodStatus.PENDING_VALIDATION || it.attributes.status==PaymentMethodStatus.VALIDATION_IN_PROGRESS }.map { toBankItem(it) }
        val sortedBankItem: MutableList<BankAccountItem> = mutableListOf<BankAccountItem>()
                .apply {
                    addAll(activePmBankItems.sortedWith(BankItemComparator()))
                }
        val sortedPendingBankItem: MutableList<BankAccountItem> = mutableListOf<BankAccountItem>()
                .apply {
                    addAll(pendingPmBankItems.sortedWith(PendingBankItemComparator()))
                }

        // Headers are added only for non-empty sections, so two active and one pending item give
        // [ACTIVE header, a1, a2, PENDING_VALIDATION header, p1], and no items give an empty list.
        if (sortedBankItem.isNotEmpty()) {
            sortedBankItem.add(0, BankAccountItem.HeaderItem(PaymentMethodStatus.ACTIVE))
        }
        if (sortedPendingBankItem.isNotEmpty()) {
            // Items in VALIDATION_IN_PROGRESS also fall under this PENDING_VALIDATION header.
            sortedPendingBankItem.add(0, BankAccountItem.HeaderItem(PaymentMethodStatus.PENDING_VALIDATION))
        }

        sortedBankItem.addAll(sortedPendingBankItem)

        return sortedBankItem
    }

}
