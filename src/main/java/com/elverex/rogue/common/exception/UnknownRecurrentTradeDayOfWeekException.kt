/*
 * Exception built from a recurrent-trade day-of-week integer, which is appended to its message.
 */
package com.elverex.rogue.common.exception

class UnknownRecurrentTradeDayOfWeekException(dayOfWeek: Int) :
    Exception("Unknown Trade status: $dayOfWeek")
