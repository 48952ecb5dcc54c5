package app.transactions.items

import androidx.annotation.StringRes
import app.transactions.labels.CurrencyLogo
import app.transactions.labels.TransactionType
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal

/**
 * One row of the activity list, built by ActivityItemMapper from an ActivityInfo (same id).
 * TransactionRowState reads the fields from Java.
 */
data class Transaction(
    @JvmField val id: String,
    @JvmField val isConfirmed: Boolean?,
    @JvmField val cryptoAddress: String?,
    @JvmField val fee: BigDecimal?,
    @JvmField val feeWaived: Boolean?,
    @JvmField val primaryAmount: AmountDisplay?,
    @JvmField val secondaryAmount: AmountDisplay?,
    @JvmField val total: BigDecimal?,
    @JvmField val type: TransactionType,
    @JvmField @StringRes val labelRes: Int,
    @JvmField val date: String,
    @JvmField val dateTime: String?,
    @JvmField val description: String?,
    @JvmField val wireDetails: WireDetails?
)

/** An amount (or a masked account text) with its currency and the sign it is shown with. */
data class AmountDisplay(
    @JvmField val text: String?,
    @JvmField val amount: BigDecimal?,
    @JvmField val currency: CurrencyEnum?,
    @JvmField val logo: CurrencyLogo?
)

/** The wire fields of a wire deposit or withdrawal. */
data class WireDetails(
    val accountNumber: String?,
    val effectiveDate: String?,
    val routingNumber: String?,
    val fedId: String?
)
