@file:JvmName("PaymentScheduleExtensions")

package unnamed

import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule

/**
 * An autopay is a recurring schedule (monthly, or on each due date); one-time and instant payments
 * are scheduled payments.
 */
@get:JvmName("isAutoPay")
val PaymentSchedule.isAutopay: Boolean
    get() = frequency == PaymentMethodFrequency.MONTHLY || frequency == PaymentMethodFrequency.DUE_DATE
