/*
 * Turns an activity record into display data: formatActivity renders its amount as absolute
 * currency text through formatAmount, and toActivityType picks a display transaction type from the
 * ordinals of the activity's enum fields. In toActivityType, the activity type ordinal is checked
 * first. Only ordinal 2 goes on to a second switch on the tx type. Any combination with no mapping
 * is logged through logUnhandled and gives UNKNOWN.
 */
package app.ui.util;

import app.support2.AppExtensionsKt;
import app.transactions.labels.TransactionType;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import transactions.ActivityType;
import transactions.TxType;

public final class ActivityTextFormatter {

    /**
     * Always asks for the absolute form, so a negative amount is shown without its sign. A null
     * amount is shown as zero, because formatAmount turns null into BigDecimal.ZERO.
     */
    public static final String formatActivity(ActivityInfo activityInfo) {

        // The Kotlin intrinsic throws a NullPointerException naming the parameter if the receiver
        // is null.
        Intrinsics.checkNotNullParameter(activityInfo, "<this>");
        CurrencyEnum currency = activityInfo.getCurrency();
        String amount = activityInfo.getAmount();

        return formatAmount(currency, amount, true);
    }

    // The branches follow the declaration order of the activity, type, transaction and status enums.
    public static final TransactionType toActivityType(ActivityInfo activityInfo) {

        // This is the fallback that every unmatched branch below returns.
        TransactionType transactionType = TransactionType.UNKNOWN;

        ActivityType activityType = activityInfo.getActivityType();
        // A null activity type becomes -1, so it reaches the default branch and is logged instead
        // of failing on ordinal().
        int activityOrdinal = activityType == null ? -1 : activityType.ordinal();

        switch (activityOrdinal) {
            case 0:
                return TransactionType.LOCK;
            case 1:
                // Activity ordinal 1 is split by tx type: an ACH_TRADE tx gives ACH_TRADE, and
                // every other tx type gives TRADE.
                return activityInfo.getTxType() == TxType.ACH_TRADE ? TransactionType.ACH_TRADE : TransactionType.TRADE;
            case 2:
                // This is the only case that leaves the switch; it falls through to the tx-type
                // switch after it.
                break;
            case 3: {
                int typeOrdinal = activityInfo.getType().ordinal();
                int statusOrdinal = activityInfo.getTransactionStatus().ordinal();
                // Type ordinals 0 and 1 give wire results. For example, type 1 with status 5 gives
                // WIRE_WITHDRAWAL_PENDING, and statuses 0, 1 or 6 give WIRE_WITHDRAWAL_CANCELED.
                // Any other type ordinal skips this block and is judged by status alone.
                if (typeOrdinal == 0 || typeOrdinal == 1) {
                    switch (statusOrdinal) {
                        case 0:
                        case 1:
                        case 6:
                            return TransactionType.WIRE_WITHDRAWAL_CANCELED;
                        case 5:
                            return TransactionType.WIRE_WITHDRAWAL_PENDING;
                        default:
                            logUnhandled(activityInfo);
                            return transactionType;
                    }
                }
                switch (statusOrdinal) {
                    case 0:
                        return TransactionType.WITHDRAWAL_REQUEST_CANCELED;
                    case 5:
                        return TransactionType.WITHDRAWAL_REQUEST;
                    default:
                        logUnhandled(activityInfo);
                        return transactionType;
                }
            }
            default:
                logUnhandled(activityInfo);
                return transactionType;
        }
        // Tx-type ordinals 12 and 13 have no case here, so they are logged and give UNKNOWN, as
        // any ordinal above 26 does.
        switch (activityInfo.getTxType().ordinal()) {
            case 0:
                // ACH deposits are split by status: 1 is canceled, 3 is done and 6 is pending; any
                // other status is logged.
                switch (activityInfo.getTransactionStatus().ordinal()) {
                    case 1:
                        return TransactionType.ACH_DEPOSIT_CANCELED;
                    case 3:
                        return TransactionType.ACH_DEPOSIT;
                    case 6:
                        return TransactionType.ACH_DEPOSIT_PENDING;
                    default:
                        logUnhandled(activityInfo);
                        return transactionType;
                }
            case 1:
            case 2:
                return TransactionType.ACH_RETURN;
            case 3:
                // Status ordinal 5 marks an ACH withdrawal that is still a request. Every other
                // status is treated as a plain withdrawal.
                if (activityInfo.getTransactionStatus().ordinal() == 5) {
                    return TransactionType.ACH_WITHDRAWAL_REQUEST;
                } else {
                    return TransactionType.ACH_WITHDRAWAL;
                }
            case 4:
                return TransactionType.BONUS_PAYMENT;
            case 5:
                return TransactionType.REFERRAL_BONUS;
            case 6:
                return TransactionType.DEPOSIT;
            case 7:
                return TransactionType.INTEREST_PAYMENT;
            case 8:
                return TransactionType.LOAN_COLLATERAL;
            case 9:
                return TransactionType.LOAN_COLLATERAL_RELEASE;
            case 10:
                return TransactionType.LOAN_PRINCIPAL_PAYMENT;
            case 11:
                return TransactionType.TRADE_DEPOSIT;
            case 14:
                return TransactionType.ACH_TRADE_RETURN;
            case 15:
                return TransactionType.TRADE_WITHDRAWAL;
            case 16:
                return TransactionType.WITHDRAWAL;
            case 17:
                return TransactionType.WITHDRAWAL_FEE;
            case 18:
                return TransactionType.WIRE_DEPOSIT;
            case 19:
                return TransactionType.WIRE_WITHDRAWAL;
            case 20:
                return TransactionType.CC_REFERRAL_BOOST;
            case 21:
                return TransactionType.CC_TRADING_REBATE;
            case 22:
                return TransactionType.CC_REWARDS_REDEMPTION;
            case 23:
                return TransactionType.CC_STABLECOIN_BOOST;
            case 24:
                return TransactionType.BIA_WITHDRAWAL;
            case 25:
                return TransactionType.BIA_DEPOSIT;
            case 26:
                return TransactionType.INITIAL_SWEEP;
            default:
                logUnhandled(activityInfo);
                return transactionType;
        }
    }

    /**
     * Logs the activity as a warning and returns UNKNOWN. toActivityType ignores this return value
     * and returns its own UNKNOWN after each call.
     */
    public static final TransactionType logUnhandled(ActivityInfo info) {
        Formats.Companion.getLogger().warn(() -> Intrinsics.stringPlus("Unhandled transaction: ", info));
        return TransactionType.UNKNOWN;
    }

    // Default-argument bridge: bit 4 of the mask falls back to abs = false.
    public static String formatAmount$default(CurrencyEnum currency, String amount, boolean abs, int mask) {

        // For example, a mask of 5 has the 4 bit set, so abs becomes false whatever value was
        // passed. A mask of 1 keeps the caller's abs.
        return formatAmount(currency, amount, (mask & 4) != 0 ? false : abs);
    }

    public static final String formatAmount(final CurrencyEnum currency,
                                            final String amount,
                                            final boolean abs) {

        BigDecimal decimal = null;

        if (amount != null) {

            // A non-null string that is not a valid decimal makes the BigDecimal constructor throw
            // NumberFormatException. Valid text such as "-12.50" is kept exactly, with its scale.
            decimal = new BigDecimal(amount);
        }

        if (decimal == null) {

            decimal = BigDecimal.ZERO;
        }

        // Both formatters get the same null arguments and the trailing 7, so the abs flag is the
        // only thing that changes the output.
        return abs
                ? AppExtensionsKt.formatAbsCurrency(decimal, null, null, null, currency, 7)
                : AppExtensionsKt.formatCurrencyDefaults(decimal, null, null, null, currency, 7);
    }
}
