/*
 * Two comparators for sorting payment-method items, both ignoring letter case in names.
 */
package app.settings.payments

import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem

/**
 * Orders active payment methods by name, ignoring case.
 */
class BankItemComparator : Comparator<BankAccountItem.BankItem> {
    override fun compare(a: BankAccountItem.BankItem, b: BankAccountItem.BankItem): Int =
        a.name.compareTo(b.name, ignoreCase = true)
}

/**
 * Orders pending payment methods: those awaiting validation before those being validated, each
 * group by name.
 */
class PendingBankItemComparator : Comparator<BankAccountItem.BankItem> {
    /**
     * Status is compared by enum ordinal, so the group order follows the order in which the status
     * enum declares its values. lowercase() makes ties on name ignore case.
     */
    override fun compare(a: BankAccountItem.BankItem, b: BankAccountItem.BankItem): Int =
        compareBy<BankAccountItem.BankItem>({ it.status.ordinal }, { it.name.lowercase() }).compare(a, b)
}
