/*
 * Formatting helpers for transaction details: a date-time format, a block-explorer link built from
 * a string resource, an amount formatter and an account mask. A new SimpleDateFormat is made on
 * each call, because instances aren't thread-safe. Currency codes are lowercased with Locale.US so
 * the device locale can't change the link, and a null currency or hash fills in empty text.
 */
package app.common.format

import app.support2.AppExtensionsKt
import app.text.StringProvider
import app.ui.util.maskPrefix
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** The date and link formats of the transaction details. */
object FormatUtils {

    /** Date and time as the activity list shows them (ActivityItemMapper's pattern). */
    fun dateTimeFormat(): DateFormat = SimpleDateFormat("MMM d, yyyy H:mm:ss a z", Locale.getDefault())

    /** The block-explorer page of a transaction: R.string.tx_hash_url with the currency code and the hash. */
    fun txHashUrl(currency: CurrencyEnum?, txHash: String?, strings: StringProvider): String =
        strings.formatString(R.string.tx_hash_url, currency?.code.orEmpty().lowercase(Locale.US), txHash.orEmpty())
}

/**
 * An amount string in its currency ("0.5" BTC gives "0.50"), or null without an amount; with
 * showCurrency the code follows ("0.50 BTC").
 */
fun formatCurrencyAmount(currency: CurrencyEnum?, amount: String?, showCurrency: Boolean = false): String? =
    amount?.let {
        // The amount must be a plain decimal string, since BigDecimal's constructor throws
        // NumberFormatException for text such as "" or "1,000"; a null amount skips formatting and
        // returns null.
        AppExtensionsKt.formatCurrencyDefaults(BigDecimal(it), null, null, null, currency, if (showCurrency) 7 else 15).trim()
    }

/** An account number with all but its last four digits hidden ("****1234"). */
fun maskAccount(accountNumber: String?): String? = maskPrefix(accountNumber)
