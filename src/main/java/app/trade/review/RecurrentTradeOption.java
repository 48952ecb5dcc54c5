/*
 * Row model for the recurrence choices on trade review. getRecurrentTradeOptions builds five fixed
 * choices, and only the no-repeat one starts selected. The mutable selected flag is what
 * ReviewTradeTransactionItem.getSelectedOption searches. A non-null frequency is what sends the
 * ACH trade to the recurring use case.
 */
package app.trade.review;

import com.elverex.mobile.R;
import com.elverex.rogue.trade.domain.model.RecurrentTrade;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringConcat;

public final class RecurrentTradeOption {
    /**
     * Day of the month for the monthly choices (1 or 15 in the built-in list), and null otherwise.
     */
    public final Integer dayOfExecution;
    public final RecurrentTrade.FrequencyTypeEnum frequency;
    public final int optionId;
    public final RecurrentTrade.TrackingEnum trackingResource;
    /**
     * This is the only mutable field, and changing it changes equals and hashCode. Avoid changing
     * it while the option sits in a hash-based collection.
     */
    public boolean selected;
    public final int stringResource;

    public static final List<RecurrentTradeOption> getRecurrentTradeOptions() {
        // Returns a new list of new objects on each call, so selection changes on one list do not
        // affect another.
        return CollectionsKt.listOf(new RecurrentTradeOption[] {
                new RecurrentTradeOption(0, R.string.recurrent_trade_no_repeat_option, RecurrentTrade.TrackingEnum.ONCE, true, null, null, 48),
                new RecurrentTradeOption(1, R.string.recurrent_trade_daily_option, RecurrentTrade.TrackingEnum.DAILY, false, null, RecurrentTrade.FrequencyTypeEnum.DAILY, 24),
                new RecurrentTradeOption(2, R.string.recurrent_trade_weekly_option, RecurrentTrade.TrackingEnum.WEEKLY, false, null, RecurrentTrade.FrequencyTypeEnum.WEEKLY, 24),
                new RecurrentTradeOption(3, R.string.recurrent_trade_monthly_1_option, RecurrentTrade.TrackingEnum.MONTHLY_FIRST, false, Integer.valueOf(1), RecurrentTrade.FrequencyTypeEnum.MONTHLY, 8),
                new RecurrentTradeOption(4, R.string.recurrent_trade_monthly_15_option, RecurrentTrade.TrackingEnum.MONTHLY_FIFTEENTH, false, Integer.valueOf(15), RecurrentTrade.FrequencyTypeEnum.MONTHLY, 8
        )});
    }

    /**
     * Mask bits 8, 16 and 32 replace selected, dayOfExecution and frequency with false, null and
     * null; other bits are ignored.
     */
    public RecurrentTradeOption(int optionId, int stringResource, RecurrentTrade.TrackingEnum trackingEnum, boolean selected, Integer firstIfNull, RecurrentTrade.FrequencyTypeEnum frequency, int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingEnum, "trackingResource");
        this.optionId = optionId;
        this.stringResource = stringResource;
        this.trackingResource = trackingEnum;
        // Example: mask 8 (the monthly options) forces selected to false but keeps day 1 or 15 and
        // MONTHLY. Mask 24 (daily, weekly) also nulls the day. Mask 48 (no-repeat) nulls the day
        // and frequency but keeps selected true.
        this.selected = (mask & 8) != 0 ? false : selected;
        this.dayOfExecution = (mask & 16) != 0 ? null : firstIfNull;
        this.frequency = (mask & 32) != 0 ? null : frequency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecurrentTradeOption)) {
            return false;
        }
        RecurrentTradeOption object2 = (RecurrentTradeOption) o;
        return this.optionId == object2.optionId && this.stringResource == object2.stringResource && this.trackingResource == object2.trackingResource && this.selected == object2.selected
                && kotlin.jvm.internal.Intrinsics.areEqual(this.dayOfExecution, object2.dayOfExecution) && this.frequency == object2.frequency;
    }

    @Override
    public int hashCode() {
        // Fields are folded in with factor 31 in the same order as equals; a null day or frequency
        // counts as 0.
        int n2 = (this.optionId * 31 + this.stringResource) * 31;
        int selected2 = (n2 + this.trackingResource.hashCode()) * 31 + (this.selected ? 1 : 0);
        int n3 = 0;
        Integer dayOfExecution2 = this.dayOfExecution;
        int n4 = dayOfExecution2 == null ? 0 : dayOfExecution2.hashCode();
        int hash = selected2 * 31 + n4;
        if (this.frequency != null) {
            n3 = this.frequency.hashCode();
        }
        return hash * 31 + n3;
    }

    @Override
    public String toString() {
        return StringConcat.builder("RecurrentTradeBottomsheetItem(id=").append(this.optionId).append(", stringResource=").append(this.stringResource)
                .append(", trackingResource=").append(this.trackingResource).append(", selected=").append(this.selected).append(", dayOfExecution=")
                .append(this.dayOfExecution).append(", frequency=").append(this.frequency).append(')').toString();
    }

}
