/*
 * Turns activity records into the list rows a transaction list adapter shows: an empty input gives
 * a single empty-list row, and otherwise each record becomes a transaction row or is logged and
 * dropped. mapActivities branches on activity type and then transaction type, and picks the
 * amounts, sign logo, label and extra details for each case. Every branch ends in createItem,
 * which works out the shown date from the record's timestamps and transaction status. The two date
 * formats are fields of the mapper and are reused on every call, and the logger comes from the
 * companion object.
 */
package activity.format

import androidx.annotation.StringRes
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import mu.KLogging as LoggerProvider
import app.text.StringProvider
import app.transactions.items.AmountDisplay
import app.transactions.items.Transaction
import app.transactions.items.WireDetails
import app.transactions.labels.CurrencyLogo
import app.transactions.labels.TransactionType
import transactions.ActivityKind
import transactions.ActivityType
import transactions.TransactionStatus
import transactions.TxType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale

class ActivityItemMapper(
    private val resources: StringProvider
) {
    /**
     * Short month-and-day format for the list date column, built with the device's default locale
     * when the mapper is created.
     */
    private val shortDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
    /**
     * Full timestamp format used for descriptions and detail date-times; like any SimpleDateFormat
     * without a set time zone, it prints in the JVM default zone, whose short name comes from the
     * trailing z.
     */
    private val dateTimeFormat = SimpleDateFormat("MMM d, yyyy H:mm:ss a z", Locale.getDefault())

    /**
     * A null limit keeps every activity, and a limit above the list size keeps them all too. A
     * negative limit makes take throw IllegalArgumentException. If every activity is unhandled,
     * the result is an empty list rather than the EmptyList row.
     */
    fun mapActivities(activities: List<ActivityInfo>, limit: Int?): List<TransactionListAdapter.ListItem> {
        if (activities.isEmpty()) {
            return listOf(TransactionListAdapter.ListItem.EmptyList)
        }

        // The limit is applied before unhandled records are dropped, so limit 5 with two unhandled
        // records among the first five yields three rows.
        val transactionItems = activities.take(limit ?: activities.size).mapNotNull { activity ->
            when (activity.activityType) {
                ActivityType.LOCK -> {
                    // Locks show the raw amount with its sign as stored, always with the negative
                    // logo.
                    buildItemWithAmount(activity, activity.amount?.toBigDecimal(), CurrencyLogo.Negative, TransactionType.LOCK)
                }

                ActivityType.ACTIVITY -> {
                    when (activity.txType) {
                        TxType.DEPOSIT -> buildItemFromInfo(activity, TransactionType.DEPOSIT, CurrencyLogo.Neutral)
                        TxType.INITIAL_SWEEP -> buildItemFromInfo(activity, TransactionType.INITIAL_SWEEP, CurrencyLogo.Neutral)
                        // getAmountAndDirection strips the sign and picks the logo from it: "-2.5"
                        // gives 2.5 with Negative, "3" gives 3 with Neutral, and a missing amount
                        // gives 0 with Neutral.
                        TxType.WITHDRAWAL -> buildItemWithAmount(activity, getAmountAndDirection(activity).first, getAmountAndDirection(activity).second, TransactionType.WITHDRAWAL)
                        TxType.WITHDRAWAL_FEE -> buildItemWithAmount(activity, getAmountAndDirection(activity).first, getAmountAndDirection(activity).second, TransactionType.WITHDRAWAL_FEE)
                        TxType.INTEREST_PAYMENT -> buildItemWithAmount(activity, activity.amount?.toBigDecimal(), CurrencyLogo.Neutral, TransactionType.INTEREST_PAYMENT)
                        TxType.REFERRAL_BONUS -> buildItemWithAmount(activity, activity.amount?.toBigDecimal(), CurrencyLogo.Neutral, TransactionType.REFERRAL_BONUS)
                        TxType.ACH_DEPOSIT -> {
                            // A missing bank account counts as length 0, so it falls through to
                            // the "****" placeholder.
                            val len = activity.bankAccount?.length ?: 0
                            // Only the last four characters are kept, so "123456789" shows as
                            // "6789"; shorter values show "****".
                            val masked = if (len >= 4) activity.bankAccount?.substring(len - 4) else "****"
                            // The masked account goes in the primary slot as text only, and the
                            // amount goes in the secondary slot with the neutral logo and the
                            // explicit ACH label.
                            createItem(
                                info = activity,
                                primaryAmount = createAmount(text = masked),
                                secondaryAmount = createAmount(amount = activity.amount?.toBigDecimal(), currency = activity.currency, logo = CurrencyLogo.Neutral),
                                type = TransactionType.ACH_DEPOSIT,
                                labelRes = R.string.ach_transfer
                            )
                        }
                        // The absolute value with the negative logo makes the amount read as money
                        // leaving, whatever sign the stored amount has.
                        TxType.ACH_RETURN -> buildItemWithAmount(activity, activity.amount?.toBigDecimal()?.abs(), CurrencyLogo.Negative, TransactionType.ACH_RETURN)
                        TxType.ACH_WITHDRAWAL -> buildItemWithAmount(activity, activity.amount?.toBigDecimal(), CurrencyLogo.Negative, TransactionType.ACH_WITHDRAWAL)
                        TxType.WIRE_DEPOSIT -> {
                            // Wire deposits show the masked wire account, the amount with
                            // createAmount's default positive logo (zero when missing), the full
                            // inserted-at timestamp and the unmasked wire details.
                            val maskedAccount = getMaskedWireAccount(activity)
                            createItem(
                                info = activity,
                                primaryAmount = createAmount(text = maskedAccount),
                                secondaryAmount = createAmount(amount = getAmountOrZero(activity), currency = activity.currency),
                                type = TransactionType.WIRE_DEPOSIT,
                                labelRes = R.string.wire_transfer,
                                dateTime = formatInsertedAt(activity),
                                wireDetails = getWireDetails(activity)
                            )
                        }
                        TxType.WIRE_WITHDRAWAL -> {
                            // A missing amount becomes zero here, so a wire withdrawal row always
                            // has a numeric amount with the negative logo.
                            val amt = activity.amount?.toBigDecimal()?.abs() ?: BigDecimal.ZERO
                            createItem(
                                info = activity,
                                primaryAmount = createAmount(text = getMaskedWireAccount(activity)),
                                secondaryAmount = createAmount(amount = amt, currency = activity.currency, logo = CurrencyLogo.Negative),
                                type = TransactionType.WIRE_WITHDRAWAL,
                                labelRes = R.string.wire_transfer,
                                dateTime = formatInsertedAt(activity),
                                wireDetails = getWireDetails(activity)
                            )
                        }
                        TxType.BONUS_PAYMENT -> buildItemWithAmount(activity, activity.amount?.toBigDecimal(), CurrencyLogo.Neutral, TransactionType.BONUS_PAYMENT)
                        TxType.CC_TRADING_REBATE,
                        TxType.CC_STABLECOIN_BOOST,
                        TxType.CC_REFERRAL_BOOST,
                        TxType.CC_REWARDS_REDEMPTION -> {
                            // These four card-related types share the sign-based direction logic,
                            // and only their transaction type differs.
                            val (amount, logo) = getAmountAndDirection(activity)
                            // This inner mapping is one-to-one for the four outer cases, so its
                            // else branch is only there to make the when exhaustive.
                            val type = when (activity.txType) {
                                TxType.CC_TRADING_REBATE -> TransactionType.CC_TRADING_REBATE
                                TxType.CC_STABLECOIN_BOOST -> TransactionType.CC_STABLECOIN_BOOST
                                TxType.CC_REFERRAL_BOOST -> TransactionType.CC_REFERRAL_BOOST
                                TxType.CC_REWARDS_REDEMPTION -> TransactionType.CC_REWARDS_REDEMPTION
                                else -> TransactionType.UNKNOWN
                            }
                            buildItemWithAmount(activity, amount, logo, type)
                        }
                        TxType.BIA_DEPOSIT -> buildItemFromInfo(activity, TransactionType.BIA_DEPOSIT, CurrencyLogo.Other)
                        // Crypto BIA deposits reuse the BIA_DEPOSIT type, so they also take its
                        // label from type.labelRes.
                        TxType.BIA_CRYPTO_DEPOSIT -> buildItemFromInfo(activity, TransactionType.BIA_DEPOSIT, CurrencyLogo.Other)
                        TxType.TRADE_DEPOSIT -> buildItemFromInfo(activity, TransactionType.TRADE_DEPOSIT, CurrencyLogo.Neutral)
                        TxType.ACH_TRADE_RETURN -> buildItemWithAmount(activity, activity.amount?.toBigDecimal()?.abs(), CurrencyLogo.Negative, TransactionType.ACH_TRADE_RETURN)
                        // Unlike ACH_TRADE_RETURN above, a missing amount here becomes zero before
                        // the absolute value is taken.
                        TxType.TRADE_WITHDRAWAL -> buildItemWithAmount(activity, getAmountOrZero(activity).abs(), CurrencyLogo.Negative, TransactionType.TRADE_WITHDRAWAL)
                        TxType.LOAN_COLLATERAL -> buildItemWithAmount(activity, getAmountAndDirection(activity).first, getAmountAndDirection(activity).second, TransactionType.LOAN_COLLATERAL)
                        TxType.LOAN_COLLATERAL_RELEASE -> buildItemWithAmount(activity, getAmountAndDirection(activity).first, getAmountAndDirection(activity).second, TransactionType.LOAN_COLLATERAL_RELEASE)
                        TxType.LOAN_PRINCIPAL_PAYMENT -> {
                            // Loan principal payments have no primary amount. They show the
                            // absolute amount (zero when missing) with the negative logo, plus the
                            // inserted-at timestamp as dateTime.
                            val amt = getAmountOrZero(activity).abs()
                            createItem(
                                info = activity,
                                secondaryAmount = createAmount(amount = amt, currency = activity.currency, logo = CurrencyLogo.Negative),
                                type = TransactionType.LOAN_PRINCIPAL_PAYMENT,
                                labelRes = R.string.loan_principal_payment,
                                dateTime = formatInsertedAt(activity)
                            )
                        }
                        else -> {
                            // Unknown transaction types are logged and return null, which
                            // mapNotNull removes from the output.
                            logger.warn(UnhandledActivityLogMessage(activity))
                            null
                        }
                    }
                }

                ActivityType.TRADE -> {
                    // ACH trades differ from other trades only in type, label and description. The
                    // description is built from requestedDate instead of insertedAt, and
                    // OffsetDateTime.parse throws DateTimeParseException if that text has no valid
                    // offset.
                    if(activity.txType == TxType.ACH_TRADE){
                        val primaryAmount = createAmount(amount = activity.sourceAmount?.toBigDecimal(), currency = activity.sourceCurrencyCode, logo = CurrencyLogo.Negative)
                        val secondaryAmount = createAmount(amount = activity.targetAmount?.toBigDecimal(), currency = activity.targetCurrencyCode, logo = CurrencyLogo.Neutral)
                        createItem(
                            info = activity,
                            primaryAmount = primaryAmount,
                            secondaryAmount = secondaryAmount,
                            type = TransactionType.ACH_TRADE,
                            labelRes = R.string.ach_trade,
                            description = dateTimeFormat.format(Date.from(OffsetDateTime.parse(activity.requestedDate).toInstant()))
                        )
                    } else {
                        // Trades show the source side with the negative logo and the target side
                        // with the neutral logo, each in its own currency, and keep the default
                        // inserted-at description.
                        val primaryAmount = createAmount(amount = activity.sourceAmount?.toBigDecimal(), currency = activity.sourceCurrencyCode, logo = CurrencyLogo.Negative)
                        val secondaryAmount = createAmount(amount = activity.targetAmount?.toBigDecimal(), currency = activity.targetCurrencyCode, logo = CurrencyLogo.Neutral)
                        createItem(
                            info = activity,
                            primaryAmount = primaryAmount,
                            secondaryAmount = secondaryAmount,
                            type = TransactionType.TRADE,
                            labelRes = R.string.trade
                        )
                    }
                }

                ActivityType.TRANSFER_REQUEST -> {
                    // Every kind other than the two wire kinds is treated as a crypto transfer,
                    // which picks both the row type and the label below.
                    val isCrypto = activity.type != ActivityKind.DOMESTIC_WIRE && activity.type != ActivityKind.INTERNATIONAL_WIRE
                    val amt = getAmountOrZero(activity)
                    val fee = getFeeOrZero(activity)
                    // A canceled request shows the positive logo, and any other status shows the
                    // negative logo.
                    val logo = if (activity.transactionStatus.isCanceled()) CurrencyLogo.Positive else CurrencyLogo.Negative
                    val destination = activity.cryptoAddrDst
                    val feeWaived = activity.feeWaived
                    // Missing amount and fee both count as zero, so amount 100 with fee 2.5 gives
                    // total 102.5; feeWaived is passed through but is not used in this sum.
                    val total = amt + fee
                    val date = formatInsertedAt(activity)
                    createItem(
                        info = activity,
                        secondaryAmount = createAmount(amount = amt, currency = activity.currency, logo = logo),
                        type = if (isCrypto) TransactionType.WITHDRAWAL_REQUEST else TransactionType.WIRE_WITHDRAWAL_REQUEST,
                        labelRes = if (isCrypto) R.string.crypto_transfer_request else R.string.wire_transfer_request,
                        dateTime = date,
                        cryptoAddress = destination,
                        fee = fee,
                        feeWaived = feeWaived,
                        total = total
                    )
                }

                else -> {
                    // Activity types with no branch are logged and dropped in the same way as
                    // unknown transaction types.
                    logger.warn(UnhandledActivityInfoMessage(activity))
                    null
                }
            }
        }

        // Each mapped transaction is wrapped as an adapter row, and the order of the input is
        // kept.
        return transactionItems.map { item ->
            TransactionListAdapter.ListItem.TransactionItem(item)
        }
    }

    /**
     * description defaults to the full inserted-at timestamp, which is worked out from info each
     * time the argument is left out.
     */
    private fun createItem(
        info: ActivityInfo,
        primaryAmount: AmountDisplay? = null,
        secondaryAmount: AmountDisplay? = null,
        type: TransactionType,
        @StringRes labelRes: Int,
        description: String? = formatInsertedAt(info),
        dateTime: String? = null,
        wireDetails: WireDetails? = null,
        cryptoAddress: String? = null,
        fee: BigDecimal? = null,
        feeWaived: Boolean? = null,
        total: BigDecimal? = null,
    ): Transaction {
        val id = info.id
        val isConfirmed = info.confirmed
        // Both timestamps are parsed for every row, even though displayDate is only shown for
        // trades. No exception is caught here, so one unparseable timestamp fails the whole
        // mapActivities call.
        val displayDate = shortDateFormat.format(Date.from(OffsetDateTime.parse(info.insertedAt ?: info.requestedDate).toInstant()))
        // A confirmation time means the row shows its short confirmation date instead of a status
        // word.
        val transactionTimeText = info.confirmedAt?.let { shortDateFormat.format(Date.from(OffsetDateTime.parse(it).toInstant())) }
        val isTrade = info.activityType == ActivityType.TRADE
        val canceled = info.transactionStatus.isCanceled()
        val cancelRequested = info.transactionStatus == TransactionStatus.CANCEL_REQUESTED
        val returned = info.transactionStatus == TransactionStatus.RETURNED
        // Trades show when they were placed; everything else shows the confirmation date or its status
        val date = if (isTrade) {
            displayDate
        } else {
            // The checks run in order: canceled wins over the rest, a cancel request still reads
            // as pending, and any other status without a confirmation time also reads as pending.
            transactionTimeText ?: when {
                canceled -> resources.getString(R.string.canceled)
                cancelRequested -> resources.getString(R.string.pending)
                returned -> resources.getString(R.string.returned)
                else -> resources.getString(R.string.pending)
            }
        }
        return Transaction(
            id = id,
            isConfirmed = isConfirmed,
            cryptoAddress = cryptoAddress,
            fee = fee,
            feeWaived = feeWaived,
            primaryAmount = primaryAmount,
            secondaryAmount = secondaryAmount,
            total = total,
            type = type,
            labelRes = labelRes,
            date = date,
            dateTime = dateTime,
            description = description,
            wireDetails = wireDetails
        )
    }

    /**
     * The logo defaults to positive, so callers that pass only text or an amount get the positive
     * style.
     */
    private fun createAmount(
        text: String? = null,
        amount: BigDecimal? = null,
        currency: CurrencyEnum? = null,
        logo: CurrencyLogo = CurrencyLogo.Positive
    ): AmountDisplay {
        return AmountDisplay(text, amount, currency, logo)
    }

    private fun buildItemFromInfo(
        info: ActivityInfo,
        type: TransactionType,
        logo: CurrencyLogo
    ): Transaction {
        // Passes the raw stored amount, sign included, and takes the label from the type.
        return buildItemWithAmount(info, info.amount?.toBigDecimal(), logo, type)
    }

    private fun buildItemWithAmount(
        info: ActivityInfo,
        amountValue: BigDecimal?,
        logo: CurrencyLogo,
        type: TransactionType
    ): Transaction {
        // A null amountValue falls back to the stored amount, which is also null when the record
        // has none, so the amount display can carry a null amount.
        return createItem(
            info = info,
            secondaryAmount = createAmount(amount = amountValue ?: info.amount?.toBigDecimal(), currency = info.currency, logo = logo),
            type = type,
            labelRes = type.labelRes
        )
    }

    private fun getMaskedWireAccount(info: ActivityInfo): String {
        val len = info.wireAccountNumber?.length ?: 0
        // Same masking as the ACH case: "000123456" gives "3456", and a missing or shorter number
        // gives "****".
        return if (len >= 4) info.wireAccountNumber?.substring(len - 4) ?: "****" else "****"
    }

    private fun getAmountAndDirection(info: ActivityInfo): Pair<BigDecimal, CurrencyLogo> {
        // The value is the absolute amount, with a missing amount read as zero.
        val amt = getAmountOrZero(info).let {
            if (it < BigDecimal.ZERO) it.negate() else it
        }
        // The logo is negative only for a strictly negative amount, so zero and missing amounts
        // get neutral.
        val logo = if (getAmountOrZero(info) < BigDecimal.ZERO) CurrencyLogo.Negative else CurrencyLogo.Neutral
        return amt to logo
    }

    private fun getAmountOrZero(info: ActivityInfo): BigDecimal {
        return info.amount?.toBigDecimal() ?: BigDecimal.ZERO
    }

    private fun getFeeOrZero(info: ActivityInfo): BigDecimal {
        return info.fee?.toBigDecimal() ?: BigDecimal.ZERO
    }

    private fun formatInsertedAt(info: ActivityInfo): String {
        // Returns an empty string when insertedAt is missing, so rows that use it as a description
        // or dateTime get an empty value rather than null.
        return info.insertedAt?.let {
            dateTimeFormat.format(Date.from(OffsetDateTime.parse(it).toInstant()))
        } ?: ""
    }

    private fun getWireDetails(info: ActivityInfo): WireDetails {
        // Copies the four wire fields as stored; the account number here is not masked, unlike the
        // primary amount text.
        return WireDetails(
            accountNumber = info.wireAccountNumber,
            effectiveDate = info.wireEffectiveDate,
            routingNumber = info.wireRoutingNumber,
            fedId = info.wireFedId
        )
    }

    /**
     * The companion extends the logging base class imported under the LoggerProvider alias, which
     * supplies the logger used for unhandled records.
     */
    companion object : LoggerProvider()
}
