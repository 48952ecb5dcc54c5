/*
 * Holds the source data a caller passes to SelectCurrencyFragment, which wraps each entry in a
 * DropdownItem row. Only CryptoItem is Parcelable.
 */
package app.binding

import android.os.Parcelable
import com.elverex.rogue.common.model.BankAccountStatus
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

sealed class ListItem {

    @Parcelize
    data class CryptoItem(
        val currency: CurrencyEnum,
        val currencyName: String,
        val amount: BigDecimal,
        val amountToUsd: String
    ) : ListItem(), Parcelable

    data class ExternalAccountItem(
        val currency: CurrencyEnum,
        val amount: BigDecimal,
        val amountToUsd: BigDecimal,
        val acctName: String?,
        val acctNumber: String,
        val acctId: String,
        val status: BankAccountStatus
    ) : ListItem()

    /**
     * Header, info and link items carry only an Int title, which the fragment passes through
     * unchanged inside their DropdownItem.
     */
    data class HeaderItem(val title: Int) : ListItem()

    data class InfoItem(val title: Int) : ListItem()

    data class LinkItem(val title: Int) : ListItem()
}
