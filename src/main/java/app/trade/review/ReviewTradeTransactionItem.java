/*
 * Holds the review screen's recurrence choices and a TradeOrderStatus. getSelectedOption scans the
 * choices for the selected one, which CreateAchTradeContinuation uses to choose between the
 * recurring and plain ACH paths.
 */
package app.trade.review;

import java.util.Iterator;
import java.util.List;

import trade.TradeOrderStatus;

import unnamed.StringConcat;

public final class ReviewTradeTransactionItem {

    /**
     * Public and reassignable; the selected flags inside decide what getSelectedOption returns.
     */
    public List<RecurrentTradeOption> recurrentTradeOptions;
    public TradeOrderStatus postStandingItem;

    public ReviewTradeTransactionItem(List recurrentTradeOptions, TradeOrderStatus postStandingItem, int mask) {
        // Bits of the mask select the default value for the matching argument
        if ((mask & 1) != 0) {
            recurrentTradeOptions = RecurrentTradeOption.getRecurrentTradeOptions();
        }
        if ((mask & 2) != 0) {
            postStandingItem = TradeOrderStatus.SUCCESS;
        }
        // Null is rejected only for arguments whose mask bit is clear, since set bits replace
        // those arguments first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) recurrentTradeOptions, "recurrentTradeOptions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) postStandingItem, "postStandingItem");
        this.recurrentTradeOptions = (List) recurrentTradeOptions;
        this.postStandingItem = (TradeOrderStatus) postStandingItem;
    }

    public ReviewTradeTransactionItem() {
        // Mask 3 sets bits 1 and 2, giving the five default options with no-repeat selected, plus
        // SUCCESS.
        this((List)null, (TradeOrderStatus)null, 3);
    }

    public final RecurrentTradeOption getSelectedOption() {
        // Returns the first selected option in list order, or null for an empty list or when none
        // is selected. With the defaults, this is the no-repeat option.
        Iterator<RecurrentTradeOption> iter = this.recurrentTradeOptions.iterator();
        while (iter.hasNext()) {
            RecurrentTradeOption option = iter.next();
            if (option.selected) {
                return option;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewTradeTransactionItem)) {
            return false;
        }
        ReviewTradeTransactionItem object2 = (ReviewTradeTransactionItem) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recurrentTradeOptions, object2.recurrentTradeOptions)) {
            return false;
        }
        return this.postStandingItem == object2.postStandingItem;
    }

    @Override
    public int hashCode() {
        // Depends on each option's hashCode, so toggling selected changes this hash.
        int n = this.recurrentTradeOptions.hashCode();
        return n * 31 + this.postStandingItem.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.builder("ReviewTradeTransactionItem(recurrentTradeOptions=").append(this.recurrentTradeOptions)
                .append(", postStandingItem=").append(this.postStandingItem).append(')').toString();
    }
}
