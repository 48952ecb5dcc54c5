/*
 * Models the options of a repeat-schedule bottom sheet. Each item pairs a display string resource
 * with a tracking value, an optional frequency, an optional day of the month and a mutable
 * selected flag. The companion's getter builds five options, with the no-repeat one preselected.
 * The no-repeat item carries neither frequency nor day, daily and weekly set only a frequency, and
 * the two monthly items add days 1 and 15.
 */
package com.elverex.rogue.trade.model

import com.elverex.mobile.R

/**
 * Because selected is a constructor property, equals and hashCode include it, so an item stops
 * equalling an unchanged copy once its selection is toggled.
 */
data class RecurrentTradeBottomsheetItem(
    val id: Int,
    val stringResource: Int,
    val trackingResource: RecurrentTrade.TrackingEnum,
    var selected: Boolean = false,
    val dayOfExecution: Int? = null,
    val frequency: RecurrentTrade.FrequencyTypeEnum? = null
) {
    /**
     * Ids run 0 to 4 in list order, so each id equals its item's index in the list.
     */
    companion object {
        // A fresh list on every call, since items hold a mutable selection state
        val recurrentTradeOptions: List<RecurrentTradeBottomsheetItem>
            get() = listOf(
                RecurrentTradeBottomsheetItem(
                    0,
                    R.string.recurrent_trade_no_repeat_option,
                    RecurrentTrade.TrackingEnum.ONCE,
                    selected = true,
                    dayOfExecution = null,
                    frequency = null
                ),
                RecurrentTradeBottomsheetItem(
                    1,
                    R.string.recurrent_trade_daily_option,
                    RecurrentTrade.TrackingEnum.DAILY,
                    selected = false,
                    dayOfExecution = null,
                    frequency = RecurrentTrade.FrequencyTypeEnum.DAILY
                ),
                RecurrentTradeBottomsheetItem(
                    2,
                    R.string.recurrent_trade_weekly_option,
                    RecurrentTrade.TrackingEnum.WEEKLY,
                    selected = false,
                    dayOfExecution = null,
                    frequency = RecurrentTrade.FrequencyTypeEnum.WEEKLY
                ),
                RecurrentTradeBottomsheetItem(
                    3,
                    R.string.recurrent_trade_monthly_1_option,
                    RecurrentTrade.TrackingEnum.MONTHLY_FIRST,
                    selected = false,
                    dayOfExecution = 1,
                    frequency = RecurrentTrade.FrequencyTypeEnum.MONTHLY
                ),
                RecurrentTradeBottomsheetItem(
                    4,
                    R.string.recurrent_trade_monthly_15_option,
                    RecurrentTrade.TrackingEnum.MONTHLY_FIFTEENTH,
                    selected = false,
                    dayOfExecution = 15,
                    frequency = RecurrentTrade.FrequencyTypeEnum.MONTHLY
                )
            )
    }
}
