/*
 * Mutable record of one trade being prepared: the currencies involved, the action, rate, total,
 * reference id and an optional external bank account. The masked constructor fills the selected
 * fields with defaults before its null checks, and the no-argument constructor passes mask 255 so
 * that every default applies. getActionLabel turns the action and source into display text, either
 * a bank account label or the source currency code. equals, hashCode and toString cover all eight
 * fields.
 */
package app.trade;

import android.content.Context;

import androidx.annotation.NonNull;

import app.binding.ListItem;

import app.currency.CurrencyHash;

import app.math.DecimalHash;

import app.support2.AppExtensionsKt;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringConcat;

import java.math.BigDecimal;

public final class TradeSharedTransactionItem {
    /**
     * May be null; the constructor does not check it, and equals and hashCode both handle null.
     */
    public BigDecimal exchangeRate;
    public BigDecimal totalTradeValue;
    public TradeActionType actionItem;
    public CurrencyEnum inputCurrency;
    public CurrencyEnum sourceCurrency;
    /**
     * Null until an external account is chosen; for an ACH buy, getActionLabel then shows the
     * plain fund-with text.
     */
    public ListItem.ExternalAccountItem sourceAccount;
    public CurrencyEnum targetCurrency;
    public String referenceId;

    /**
     * Each bit of defaultsMask selects one default: 1 target BTC, 2 action SELL, 4 rate zero, 8
     * empty reference id, 32 source GUSD, 64 total zero, 128 input USD. Bit 16 selects nothing,
     * and sourceAccount is always the one passed.
     */
    public TradeSharedTransactionItem(CurrencyEnum targetCurrency, TradeActionType actionItem, BigDecimal exchangeRate, String referenceId, ListItem.ExternalAccountItem sourceAccount, CurrencyEnum sourceCurrency, BigDecimal totalTradeValue, CurrencyEnum inputCurrency, int defaultsMask) {
        // Only the defaults selected by the mask are taken; every other value is the one passed.
        if ((1 & defaultsMask) != 0) {
            // Example: mask 3 (bits 1 and 2) replaces targetCurrency with BTC and actionItem with
            // SELL and keeps the other arguments as passed.
            targetCurrency = CurrencyEnum.BTC;
        }

        if ((2 & defaultsMask) != 0) {
            actionItem = TradeActionType.SELL;
        }

        if ((4 & defaultsMask) != 0) {
            exchangeRate = BigDecimal.ZERO;
        }

        if ((8 & defaultsMask) != 0) {
            referenceId = "";
        }

        if ((32 & defaultsMask) != 0) {
            sourceCurrency = CurrencyEnum.GUSD;
        }

        if ((64 & defaultsMask) != 0) {
            totalTradeValue = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(totalTradeValue, "ZERO");
        }

        if ((128 & defaultsMask) != 0) {
            inputCurrency = CurrencyEnum.USD;
        }

        // These checks throw on a null value whose default bit (1, 2, 8, 32, 64 or 128) is clear.
        // exchangeRate and sourceAccount are allowed to stay null.
        Intrinsics.checkNotNullParameter(targetCurrency, "targetCurrency");
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(sourceCurrency, "sourceCurrency");
        Intrinsics.checkNotNullParameter(totalTradeValue, "totalTradeValue");
        Intrinsics.checkNotNullParameter(inputCurrency, "inputCurrency");
        this.targetCurrency = targetCurrency;
        this.actionItem = actionItem;
        this.exchangeRate = exchangeRate;
        this.referenceId = referenceId;
        this.sourceAccount = sourceAccount;
        this.sourceCurrency = sourceCurrency;
        this.totalTradeValue = totalTradeValue;
        this.inputCurrency = inputCurrency;
    }

    @NonNull
    public final String formatTotalTradeValue() {
        // The result depends only on totalTradeValue, which the constructor and its setter keep
        // non-null.
        return AppExtensionsKt.formatLocalCurrency(totalTradeValue, null, null, null, 7);
    }

    @NonNull
    public final String getActionLabel(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label;

        // Only an ACH buy shows account text; BUY and SELL show the source currency code instead.
        if (actionItem == TradeActionType.ACH_BUY) {
            ListItem.ExternalAccountItem account = sourceAccount;
            if (account == null) {
                // An ACH buy with no account chosen gets the generic fund-with label.
                label = context.getString(R.string.trade_fund_with);
                Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.trade_fund_with)");
            } else {
                String accountName = account.getAcctName();
                Integer nameLength = accountName == null ? null : accountName.length();
                // Names longer than 9 characters are cut; a missing name also takes this format.
                if ((nameLength == null ? 9 : Intrinsics.compare(nameLength.intValue(), 9)) > 0) {
                    Object[] formatArgs = new Object[2];
                    ListItem.ExternalAccountItem current = sourceAccount;
                    String fullName;
                    String shortName;
                    // If the name is missing, the first format argument is null, so the max-length
                    // string gets null for the name.
                    if (current != null && (fullName = current.getAcctName()) != null) {
                        // Example: a 14-character name keeps its first 9 characters here. A name
                        // of exactly 9 goes to the plain format, since only lengths above 9 are
                        // cut.
                        shortName = fullName.substring(0, 9);
                        Intrinsics.checkNotNullExpressionValue(shortName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    } else {
                        shortName = null;
                    }
                    formatArgs[0] = shortName;
                    current = sourceAccount;
                    formatArgs[1] = current != null ? current.getAcctNumber() : null;
                    // Both format strings receive the name first and the account number second.
                    label = context.getString(R.string.trade_bank_account_max_length, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(label, "context.getString(\n          R.string.trade_bank_account_max_length,\n          sourceAccount?.acctName?.substring(MIN_ACCOUNT_NAME_LENGTH, MAX_ACCOUNT_NAME_LENGTH),\n          sourceAccount?.acctNumber\n        )");
                } else {
                    Object[] formatArgs = new Object[2];
                    ListItem.ExternalAccountItem current = sourceAccount;
                    formatArgs[0] = current == null ? null : current.getAcctName();
                    formatArgs[1] = current != null ? current.getAcctNumber() : null;
                    label = context.getString(R.string.trade_bank_account, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(label,
                            "context.getString(\n        R.string.trade_bank_account,\n        sourceAccount?.acctName,\n        sourceAccount?.acctNumber\n      )");
                }
            }
        } else {
            // sourceCurrency is never null here, because the constructor and its setter both
            // reject null.
            label = sourceCurrency.getCode();
        }

        return label;
    }

    /**
     * The no-argument constructor sets USD, so a fresh item returns true.
     */
    public final boolean isInputUsd() {
        return this.inputCurrency == CurrencyEnum.USD;
    }

    /**
     * This is the same test getActionLabel uses to choose the bank account label.
     */
    public final boolean isAchBuy() {
        boolean achBuy;
        if (actionItem == TradeActionType.ACH_BUY) {
            achBuy = true;
        } else {
            achBuy = false;
        }

        return achBuy;
    }

    public final void setActionItem(TradeActionType set) {
        actionItem = set;
    }

    /**
     * Setters for the non-null fields reject null with the Kotlin parameter check, which keeps the
     * guarantees that hashCode and getActionLabel rely on.
     */
    public final void setInputCurrency(@NonNull CurrencyEnum set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        inputCurrency = set;
    }

    public final void setSourceCurrency(@NonNull CurrencyEnum set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        sourceCurrency = set;
    }

    public final void setTargetCurrency(@NonNull CurrencyEnum set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        targetCurrency = set;
    }

    public final void setTotalTradeValue(@NonNull BigDecimal set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        totalTradeValue = set;
    }

    /**
     * Mask 255 sets every bit from 1 to 128. The result has BTC, SELL, a zero rate, an empty
     * reference, GUSD, a zero total and USD, and sourceAccount stays null.
     */
    public TradeSharedTransactionItem() {
        this(null, null, null, null, null, null, null, null, 255);
    }

    /**
     * The labeled block breaks out to the true result only when all eight fields match: enums by
     * reference, the rest with null-safe equals. BigDecimal equals is scale-sensitive, so a total
     * of 1.0 does not equal one of 1.00.
     */
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            compare:
            {
                if (other instanceof TradeSharedTransactionItem) {
                    TradeSharedTransactionItem that = (TradeSharedTransactionItem) other;
                    if (targetCurrency == that.targetCurrency && actionItem == that.actionItem && Intrinsics.areEqual(exchangeRate, that.exchangeRate) && Intrinsics.areEqual(referenceId, that.referenceId) && Intrinsics.areEqual(sourceAccount, that.sourceAccount) && sourceCurrency == that.sourceCurrency && Intrinsics.areEqual(totalTradeValue, that.totalTradeValue) && inputCurrency == that.inputCurrency) {
                        break compare;
                    }
                }

                result = false;
                return result;
            }

            result = true;
        }

        return result;
    }

    /**
     * Fields are folded in constructor order, with a multiply by 31 between steps; the three
     * helper calls receive the running value and 31. exchangeRate and sourceAccount count as 0
     * when null.
     */
    public final int hashCode() {
        int result = targetCurrency.hashCode() * 31;
        result = (actionItem.hashCode() + result) * 31;
        result = (result + (exchangeRate == null ? 0 : exchangeRate.hashCode())) * 31;
        result = HashCombiner.combine(referenceId, result, 31);
        result = (result + (sourceAccount != null ? sourceAccount.hashCode() : 0)) * 31;
        result = CurrencyHash.hash(sourceCurrency, result, 31);
        result = DecimalHash.combineHash(totalTradeValue, result, 31);
        return inputCurrency.hashCode() + result;
    }

    @NonNull
    public final String toString() {
        return StringConcat.start("TradeSharedTransactionItem(targetCurrency=").append(targetCurrency).append(", actionItem=").append(actionItem).append(", exchangeRate=").append(exchangeRate).append(", referenceId=").append(referenceId).append(", sourceAccount=").append(sourceAccount).append(", sourceCurrency=").append(sourceCurrency).append(", totalTradeValue=").append(totalTradeValue).append(", inputCurrency=").append(inputCurrency).append(')').toString();
    }
}
