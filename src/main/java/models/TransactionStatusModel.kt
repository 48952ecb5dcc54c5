/*
 * Two display models for the transaction details header. One wraps a single-currency activity with
 * its prepared description, coin id and logo. The other derives its title, amounts line and logo
 * resources from a trade's source and target.
 */
package models

import app.transactions.labels.CurrencyLogo
import com.elverex.rogue.transactions.domain.model.ActivityInfo

/** What the status views at the top of the transaction details show. */
sealed class TransactionStatusModel {

    /** One currency: its icon, the amount's sign and the amount text (TransOneCurrencyBinding). */
    data class SingleCurrencyInfo(
        val info: ActivityInfo,
        val transactionDescription: String?,
        val transactionCoinId: Int?,
        val logo: CurrencyLogo
    ) : TransactionStatusModel()

    /** Two currencies of a trade: paid (source, "-") and received (target, "+") (TwoCurrencyLogosBinding). */
    data class CurrencyInfo(val info: ActivityInfo) : TransactionStatusModel() {
        /**
         * Missing codes are dropped: codes A and B give "A → B", and with only A the title is just
         * "A".
         */
        val title: String? = listOfNotNull(info.sourceCurrencyCode?.code, info.targetCurrencyCode?.code)
            .joinToString(" \u2192 ")
        val subtitle: CurrencyLogo? = CurrencyLogo.Outgoing
        val value: CurrencyLogo? = CurrencyLogo.Incoming
        /**
         * Each side joins its amount and code. The two sides are always joined by an arrow, even
         * when one side is empty: 1.5 A and 30 B give "1.5 A → 30 B".
         */
        val status: String? = listOfNotNull(info.sourceAmount, info.sourceCurrencyCode?.code).joinToString(" ") +
            " \u2192 " + listOfNotNull(info.targetAmount, info.targetCurrencyCode?.code).joinToString(" ")
        val firstLogoRes: Int? = info.sourceCurrencyCode?.drawableResource
        val secondLogoRes: Int? = info.targetCurrencyCode?.drawableResource
    }
}
