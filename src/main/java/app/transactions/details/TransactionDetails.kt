/*
 * Turns one transaction's ActivityInfo into formatted strings and labeled TransactionDetailItem
 * rows for a details screen. The injected constructor stores a string resolver in first and sets
 * variant to 7. The ActivityInfo and the transaction type must then be assigned to second and
 * third from outside before any accessor runs. Almost every member reads activityInfo on each call
 * and recomputes its value. detailItems chains the row builders in a fixed display order, and the
 * no-argument functions at the end return the same properties in call form.
 */
package app.transactions.details

import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.common.format.FormatUtils
import app.common.format.formatCurrencyAmount
import app.common.format.maskAccount
import app.common.numbers.toAmountString
import app.common.numbers.toCurrencyString
import app.common.numbers.toDisplayAmount
import app.common.strings.EMPTY
import app.text.StringProvider as TextResolver
import transactions.TransactionStatus
import app.transactions.labels.TransactionType as TransactionTypeStatus
import com.elverex.mobile.R
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

/**
 * Serves several unrelated roles; [variant] selects the role and [first], [second] and [third] hold its state.
 */
@Suppress("UNCHECKED_CAST")
class TransactionDetails {
    /**
     * Role selector set by the constructor to 7. getActionText treats the value 1 specially and
     * every other value the same way.
     */
    @JvmField
    var variant: Int = 0

    /**
     * Holds the string resolver passed to the constructor. textResolver casts it back to that type
     * on each read.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the ActivityInfo that nearly every member reads. When variant is 1, getActionText
     * reads it as a String instead.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the transaction type that statusItem compares against to choose a status label.
     */
    @JvmField
    var third: Any? = null

    @Inject constructor(resources: TextResolver) {
        variant = 7
        first = resources
    }

    /**
     * The cast runs on every access, so assigning first a value of another type makes any resolver
     * call throw ClassCastException.
     */
    private val textResolver: TextResolver
        get() = first as TextResolver

    /**
     * Reading this before second is assigned throws UninitializedPropertyAccessException, which
     * makes the unset state fail loudly rather than pass a null along.
     */
    val activityInfo: ActivityInfo
        get() = second as ActivityInfo?
            ?: throw UninitializedPropertyAccessException("lateinit property activityInfo has not been initialized")

    val transactionType: TransactionTypeStatus
        get() = third as TransactionTypeStatus?
            ?: throw UninitializedPropertyAccessException("lateinit property transactionType has not been initialized")

    /**
     * OffsetDateTime.parse needs an ISO-8601 text with an offset and throws DateTimeParseException
     * otherwise. The parsed instant goes through Date because the shared formatter formats Date
     * values. A null requestedDate returns null.
     */
    fun formatRequestedDate() = if (activityInfo.requestedDate != null) {
        FormatUtils.dateTimeFormat().format(Date.from(OffsetDateTime.parse(activityInfo.requestedDate).toInstant()))
    } else null

    /**
     * The text that represents the action of the transaction (Withdrawal/Deposit).
     */
    fun getActionText(): String? {
        when (variant) {
            1 -> return second as String?
            else -> {
                // Capitalizes only the first character, so "withdrawal" becomes "Withdrawal". A
                // null action gives null, and an empty string stays empty.
                val action = activityInfo.action
                return if (action != null) action.replaceFirstChar { it.titlecase() } else null
            }
        }
    }

    fun resolveString(@StringRes id: Int): String {
        return textResolver.getString(id)
    }

    /**
     * Builds rows in this order: zero to two timestamps, requested amount, fees, received amount,
     * then the optional delivery date, crypto destination and status. With every field present and
     * isSourceOrDestination false, the list has eight rows.
     */
    fun detailItems(isSourceOrDestination: Boolean): List<TransactionDetailItem> {
        val items = mutableListOf<TransactionDetailItem>()
        items.addAll(timestampItems())
        items.add(requestedAmountItem())
        items.add(feesItem())
        items.add(receivedAmountItem())
        // The delivery-date row is left out for source or destination views, and also whenever
        // expectedDeliveryTime is null.
        if (!isSourceOrDestination) {
            expectedDeliveryText()?.let {
                items.add(
                    TransactionDetailItem(
                        R.string.date_of_delivery,
                        it
                    )
                )
            }
        }
        // The crypto destination row is added only when a destination address exists.
        if (activityInfo.cryptoAddrDst != null) {
            items.add(destinationCryptoItem())
        }
        // statusItem returns null for statuses it does not map, and then no status row is added.
        statusItem()?.let { items.add(it) }
        return items
    }

    val elverexTransactionIdItem: TransactionDetailItem
        get() = TransactionDetailItem(
            R.string.elverex_transaction_id,
            activityInfo.id
        )

    /**
     * Adds the submitted row before the confirmed row and skips each one whose timestamp is null,
     * so the result has between zero and two entries.
     */
    fun timestampItems(): List<TransactionDetailItem> {
        val timestampItems = mutableListOf<TransactionDetailItem>()
        insertedAtText?.let {
            timestampItems.add(
                TransactionDetailItem(
                    R.string.submitted_at_label,
                    it
                )
            )
        }
        confirmedAtText?.let {
            timestampItems.add(
                TransactionDetailItem(
                    R.string.date,
                    it
                )
            )
        }
        return timestampItems
    }

    /**
     * Shows only the fee. requestedAmountItem shows the amount plus the fee, and
     * receivedAmountItem shows the amount with its currency.
     */
    fun feesItem(): TransactionDetailItem = TransactionDetailItem(
        R.string.fees_label,
        feeText
    )

    fun amountItem(): TransactionDetailItem = TransactionDetailItem(
        R.string.amount,
        currencyAmount
    )

    fun receivedAmountItem(): TransactionDetailItem = TransactionDetailItem(
        R.string.received_amount,
        currencyAmount
    )

    /**
     * The requested amount comes from feeAmountText, so it includes the fee unless the fee is
     * waived.
     */
    fun requestedAmountItem(): TransactionDetailItem = TransactionDetailItem(
        R.string.requested_amount_label,
        feeAmountText
    )

    val submittedAtItem: TransactionDetailItem
        get() = TransactionDetailItem(
            R.string.submitted_at_label,
            insertedAtText
        )

    /**
     * A null insertedAt yields null. Otherwise it uses the same parse and format path as
     * formatRequestedDate.
     */
    val insertedAtText: String?
        get() = activityInfo.insertedAt
            ?.let { FormatUtils.dateTimeFormat().format(Date.from(OffsetDateTime.parse(it).toInstant())) }

    val confirmedAtText: String?
        get() = if (activityInfo.confirmedAt != null) {
            FormatUtils.dateTimeFormat().format(Date.from(OffsetDateTime.parse(activityInfo.confirmedAt).toInstant()))
        } else null

    fun destinationCryptoItem(): TransactionDetailItem = TransactionDetailItem(
        R.string.destination_crypto_label,
        destinationCryptoAddress
    )

    val destinationCryptoAddress: String?
        get() = activityInfo.cryptoAddrDst

    /**
     * Shows the same masked bank-account text as sourceItem, but under the destination label.
     */
    val destinationItem: TransactionDetailItem
        get() = TransactionDetailItem(
            R.string.destination_label,
            bankAccountText
        )

    fun txHashItem(): TransactionDetailItem {
        val txHash = activityInfo.txHash
        // The block-explorer address is built from the currency and hash together with the
        // resolver, and the result is attached to the row as a link.
        val blockExplorerUrl = FormatUtils.txHashUrl(activityInfo.currency, activityInfo.txHash, textResolver)

        val blockExplorerUri = Uri.parse(blockExplorerUrl)

        return TransactionDetailItem(
            R.string.transaction_hash,
            txHash,
            link = blockExplorerUri
        )
    }

    /**
     * Flags are tested in a fixed precedence, so the first match wins. A canceled ACH_DEPOSIT
     * shows ach_canceled, not canceled. An IN_PROGRESS WITHDRAWAL_REQUEST shows pending. A
     * COMPLETED status with confirmed set to true shows confirmed, not completed.
     */
    fun statusItem(): TransactionDetailItem? {

        val isCanceled = activityInfo.transactionStatus?.isCanceled() == true
        val isOngoingWithdrawal = activityInfo.transactionStatus == TransactionStatus.IN_PROGRESS &&
            transactionType == TransactionTypeStatus.WITHDRAWAL_REQUEST
        val isACHDeposit = transactionType == TransactionTypeStatus.ACH_DEPOSIT &&
            isCanceled
        // Depends only on the type, so ACH_DEPOSIT_PENDING shows pending_5_days whatever its
        // status is, unless an earlier branch already matched.
        val isACHDepositPending = transactionType == TransactionTypeStatus.ACH_DEPOSIT_PENDING
        val isCancellationRequested = activityInfo.transactionStatus == TransactionStatus.CANCEL_REQUESTED
        // Any one of three conditions counts as confirmed: a CONFIRMED status, the ACH_RETURN
        // type, or the confirmed flag. For example, ACH_RETURN with a null status still shows
        // confirmed.
        val isConfirmed = activityInfo.transactionStatus == TransactionStatus.CONFIRMED ||
            transactionType == TransactionTypeStatus.ACH_RETURN ||
            activityInfo.confirmed == true
        val isUnknown = activityInfo.transactionStatus == null ||
            activityInfo.transactionStatus == TransactionStatus.UNKNOWN
        val isCompleted = activityInfo.transactionStatus == TransactionStatus.COMPLETED
        val isInProgress = activityInfo.transactionStatus == TransactionStatus.IN_PROGRESS
        val isReturned = activityInfo.transactionStatus == TransactionStatus.RETURNED
        val isWireDeposit = transactionType == TransactionTypeStatus.WIRE_DEPOSIT

        val statusMessageId = when {
            isACHDeposit -> R.string.ach_canceled
            isOngoingWithdrawal -> R.string.pending
            isACHDepositPending -> R.string.pending_5_days
            isCanceled -> R.string.canceled
            isCancellationRequested -> R.string.cancellation_requested
            isConfirmed -> R.string.confirmed
            // A null, UNKNOWN or PENDING status reaches here only after the earlier checks fail,
            // and shows pending.
            isUnknown || activityInfo.transactionStatus == TransactionStatus.PENDING -> R.string.pending
            else -> {
                // Reached only when none of the above matched. WIRE_DEPOSIT maps to completed only
                // if the status is not COMPLETED, IN_PROGRESS or RETURNED, and anything left over
                // yields null.
                when {
                    isCompleted -> R.string.completed
                    isInProgress -> R.string.pending
                    isReturned -> R.string.returned
                    isWireDeposit -> R.string.completed
                    else -> null
                }
            }
        } ?: return null

        return TransactionDetailItem(
            R.string.status,
            resolveString(statusMessageId)
        )
    }

    /**
     * Uses the same parse and format path as the other timestamps. A null expectedDeliveryTime
     * gives null.
     */
    fun expectedDeliveryText(): String? {
        return if (activityInfo.expectedDeliveryTime != null) {
            FormatUtils.dateTimeFormat().format(Date.from(OffsetDateTime.parse(activityInfo.expectedDeliveryTime).toInstant()))
        } else null
    }

    fun formatAmountText(): String? {
        return formatCurrencyAmount(
            activityInfo.currency,
            activityInfo.amount
        )
    }

    val sourceAmountText: String?
        get() = formatCurrencyAmount(activityInfo.sourceCurrencyCode, activityInfo.sourceAmount)

    val targetAmountText: String?
        get() = formatCurrencyAmount(activityInfo.targetCurrencyCode, activityInfo.targetAmount)

    /**
     * When feeWaived is true, returns the plain amount. When it is false or null, adds the fee to
     * the amount. For example, amount "100.50" and fee "1.25" are formatted as "101.75". A null
     * fee counts as zero.
     */
    val feeAmountText: String?
        get() {
            return when (activityInfo.feeWaived) {
                true -> formatAmountText()
                else -> {
                    val fee = if (activityInfo.fee != null) {
                        BigDecimal(activityInfo.fee)
                    } else {
                        BigDecimal.ZERO
                    }
                    val amount = BigDecimal(activityInfo.amount)
                    formatCurrencyAmount(
                        activityInfo.currency,
                        amount.add(fee).toString()
                    )
                }
            }
        }

    /**
     * Formats the raw fee in the transaction currency with no arithmetic.
     */
    val feeText: String?
        get() {
            return formatCurrencyAmount(activityInfo.currency, activityInfo.fee)
        }

    /**
     * Returns null unless both the amount and the currency code are present. currencyAmount and
     * amountText pass the values straight to the formatter without this check.
     */
    val formattedAmount
        get() = if (activityInfo.amount != null && activityInfo.currency?.code != null)
            formatCurrencyAmount(activityInfo.currency, activityInfo.amount, showCurrency = true)
        else null

    val currencyAmount: String?
        get() = formatCurrencyAmount(activityInfo.currency, activityInfo.amount, showCurrency = true)

    val amountText: String?
        get() = formatCurrencyAmount(activityInfo.currency, activityInfo.amount, showCurrency = true)

    /**
     * A null amount is treated as zero rather than yielding null.
     */
    val plainAmountText: String
        get() = (activityInfo.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO).toAmountString()

    /**
     * Joins the display amount, String.EMPTY and the currency code in that order, with the amount
     * defaulting to zero.
     */
    val amountWithCode: String
        get() {
            val amount = activityInfo.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            return "${amount.toDisplayAmount()}${String.EMPTY}${activityInfo.currency?.code}"
        }

    /**
     * Returns null unless both action and rate are present. The arguments go to the formula as
     * target code, rate, then source code, and a missing code becomes an empty string.
     */
    val conversionRateText: String?
        get() {
            val sourceCurrencyCode = activityInfo.sourceCurrencyCode
            val targetCurrencyCode = activityInfo.targetCurrencyCode
            val hasAction = activityInfo.action != null
            val hasRate = activityInfo.rate != null
            if (!(hasAction && hasRate)) {
                return null
            }
            return textResolver.formatString(
                R.string.conversion_rate_formula,
                targetCurrencyCode?.code ?: "",
                activityInfo.rate ?: "",
                sourceCurrencyCode?.code ?: ""
            )
        }

    val wireEffectiveDate
        get() = activityInfo.wireEffectiveDate

    val routingNumber
        get() = activityInfo.wireRoutingNumber

    val wireFedId
        get() = activityInfo.wireFedId

    val maskedWireAccount
        get() = maskAccount(activityInfo.wireAccountNumber)

    /**
     * The masked bank account is substituted into the account_source text, with String.EMPTY used
     * when masking returns null.
     */
    val bankAccountText
        get() = textResolver.formatString(
            R.string.account_source,
            maskAccount(activityInfo.bankAccount) ?: String.EMPTY
        )

    /**
     * A null amount becomes zero, and the result is limited to two decimal places.
     * depositAmountItem shows this value.
     */
    val formatAmount: String
        get() {
            return (activityInfo.amount?.let { BigDecimal(it) } ?: BigDecimal.ZERO).toCurrencyString(
                maxDecimals = 2,
                currency = activityInfo.currency
            )
        }

    /**
     * Matches the category only when it is exactly "Promotion", including case. Any other category
     * gives null.
     */
    val promotionText
        get() = when (activityInfo.category) {
            "Promotion" -> resolveString(R.string.promotion)
            else -> null
        }

    val amountToWithdrawItem
        get() = TransactionDetailItem(
            R.string.amount_to_withdraw_label,
            currencyAmount
        )

    /**
     * Uses the two-decimal formatAmount, while amountToWithdrawItem uses the formatter's default
     * currencyAmount.
     */
    val depositAmountItem
        get() = TransactionDetailItem(
            R.string.deposit_amount,
            formatAmount
        )

    val sourceItem
        get() = TransactionDetailItem(
            R.string.source,
            bankAccountText
        )

    val cryptoAddrSrc
        get() = activityInfo.cryptoAddrSrc

    val wireReferenceNumber
        get() = activityInfo.wireReferenceNumber

    val loanId
        get() = activityInfo.loanId

    val iban
        get() = activityInfo.iban

    val swift
        get() = activityInfo.swift

    val transactionId
        get() = activityInfo.id

    val description
        get() = activityInfo.description

    // The call forms that TransactionDetailsViewModel's item lists use.
    fun transactionIdItem() = elverexTransactionIdItem
    /**
     * Takes the same flag as detailItems and returns its list unchanged.
     */
    fun buildDetailItems(isSourceOrDestination: Boolean) = detailItems(isSourceOrDestination)
    fun submittedAtItem() = submittedAtItem
    fun sourceItem() = sourceItem
    fun destinationItem() = destinationItem
    fun depositAmountItem() = depositAmountItem
    fun amountToWithdrawItem() = amountToWithdrawItem
    /**
     * plainAmount gives the bare amount string, while amountAndCurrency appends the currency code
     * after String.EMPTY.
     */
    fun plainAmount() = plainAmountText
    fun amountAndCurrency() = amountWithCode
    fun amountText() = amountText
    fun currencyAmount() = currencyAmount
    fun formattedAmount() = formattedAmount
    fun sourceAmountText() = sourceAmountText
    fun targetAmountText() = targetAmountText
    fun conversionRateText() = conversionRateText
    fun confirmedAtText() = confirmedAtText
    fun promotionText() = promotionText
    fun description() = description
    fun cryptoAddrSrc() = cryptoAddrSrc
    fun loanId() = loanId
    /**
     * Returns the same id that transactionIdItem shows as its value.
     */
    fun id() = transactionId
    fun wireReferenceNumber() = wireReferenceNumber
    fun wireEffectiveDate() = wireEffectiveDate
    fun wireFedId() = wireFedId
    fun maskedWireAccount() = maskedWireAccount
    /**
     * Exposes the routing number under a different name than the property it reads.
     */
    fun wireRoutingNumber() = routingNumber
    /**
     * Exposes the swift property under the name swiftCode.
     */
    fun swiftCode() = swift
    fun iban() = iban
}
