/*
 * Models a recurring trade order and builds it from a retrieve DTO through the companion's from
 * method. That method maps backend strings for frequency, action, payment type and status onto
 * enums and throws a dedicated exception for most unrecognized values. The model is Parcelable so
 * it can be passed between Android components, which means writeToParcel and the companion CREATOR
 * must handle fields in the same order. Frequency is a sealed hierarchy whose subtypes each carry
 * their own CREATOR, and the outer parcel stores it with writeParcelable so the matching subtype
 * is restored. A weekly frequency with an unmatched day index is the one exception: it falls back
 * to UNKNOWN and reports a non-fatal error instead of throwing.
 */
package com.elverex.rogue.trade.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.trade.PaymentMethodType
import app.trade.TradeActionType
import com.elverex.mobile.R
import com.elverex.rogue.common.exception.UnknownRecurrentTradeDayOfWeekException
import com.elverex.rogue.common.exception.UnknownRecurrentTradeFrequencyException
import com.elverex.rogue.common.exception.UnknownTradeActionException
import com.elverex.rogue.common.exception.UnknownTradeStatusException
import com.elverex.rogue.common.exception.UnknownTradeTypeException
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto
import com.microsoft.appcenter.crashes.Crashes

data class RecurrentTrade(
    val id: String,
    val customerId: String,
    val actionItem: TradeActionType,
    val wantCcy: CurrencyEnum,
    val haveCcy: CurrencyEnum,
    val amount: Double,
    val amountCcy: CurrencyEnum,
    val frequency: FrequencyType,
    val typeItem: PaymentMethodType,
    val status: Status,
    val insertedAt: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in the companion CREATOR exactly. Enums are
     * written by name and restored with valueOf, so constant names must agree on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(customerId)
            writeString(actionItem.name)
            writeString(wantCcy.name)
            writeString(haveCcy.name)
            writeDouble(amount)
            writeString(amountCcy.name)
            // writeParcelable stores the concrete subtype's class name ahead of its data, which
            // lets readParcelable choose the Monthly, Weekly or Daily CREATOR when reading.
            writeParcelable(frequency, flags)
            writeString(typeItem.name)
            writeString(status.name)
            writeString(insertedAt)
        }
    }

    /**
     * Each subtype is parcelled on its own. Monthly keeps the raw day number with no range check,
     * while Weekly keeps a DaysOfWeek constant.
     */
    sealed class FrequencyType : Parcelable {
        data class Monthly(val dayOfExecution: Int) : FrequencyType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeInt(dayOfExecution)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Monthly> =
                    object : Parcelable.Creator<Monthly> {
                        override fun createFromParcel(parcel: Parcel) =
                            Monthly(parcel.readInt())

                        override fun newArray(size: Int): Array<Monthly?> =
                            arrayOfNulls(size)
                    }
            }
        }

        data class Weekly(val dayOfExecution: DaysOfWeek) : FrequencyType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(dayOfExecution.name)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Weekly> = object : Parcelable.Creator<Weekly> {
                    // valueOf throws IllegalArgumentException for any string that is not a
                    // constant name. UNKNOWN survives a round trip because it is an ordinary
                    // constant.
                    override fun createFromParcel(parcel: Parcel) =
                        Weekly(DaysOfWeek.valueOf(parcel.readString()))

                    override fun newArray(size: Int): Array<Weekly?> = arrayOfNulls(size)
                }

                /**
                 * Maps an ISO day index to a constant, so 3 gives WEDNESDAY, while 0 or 8 match
                 * nothing and give UNKNOWN.
                 */
                fun from(dayOfExecution: Int): Weekly {
                    val day = DaysOfWeek.values()
                        .firstOrNull { it.dayIndex != null && dayOfExecution == it.dayIndex }
                        ?: DaysOfWeek.UNKNOWN

                    // An unmatched index is reported to App Center Crashes as a handled error, and
                    // the method still returns Weekly(UNKNOWN), so callers never get an exception
                    // here.
                    if (day == DaysOfWeek.UNKNOWN)
                        Crashes.trackError(UnknownRecurrentTradeDayOfWeekException(dayOfExecution), null, null)

                    return Weekly(day)
                }
            }
        }

        object Daily : FrequencyType() {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes a placeholder int so the parcel entry has a body; createFromParcel reads it
             * back to keep the parcel position aligned.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeInt(1)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Daily> = object : Parcelable.Creator<Daily> {
                override fun createFromParcel(parcel: Parcel) =
                    Daily.apply { parcel.readInt() }

                override fun newArray(size: Int): Array<Daily?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Each backendValue is a frequency string that from compares against, case-sensitively.
     */
    enum class FrequencyTypeEnum(val backendValue: String) {
        MONTHLY("monthly"),
        WEEKLY("weekly"),
        DAILY("daily");
    }

    enum class Status {
        ACTIVE
    }

    enum class TrackingEnum(val backendValue: String) {
        ONCE("once"),
        DAILY("daily"),
        WEEKLY("weekly"),
        MONTHLY_FIRST("monthly_first"),
        MONTHLY_FIFTEENTH("monthly_fifteenth");
    }

    /**
     * Enum to represent days of week
     *
     * @property stringResource the string representing the day of week from string.xml
     * @property dayIndex the day index according to ISO: starting from 1 (monday) and ending with 7 (sunday)
     */
    enum class DaysOfWeek(val stringResource: Int? = null, val dayIndex: Int? = null) {
        MONDAY(R.string.monday, 1),
        TUESDAY(R.string.tuesday, 2),
        WEDNESDAY(R.string.wednesday, 3),
        THURSDAY(R.string.thursday, 4),
        FRIDAY(R.string.friday, 5),
        SATURDAY(R.string.saturday, 6),
        SUNDAY(R.string.sunday, 7),
        /**
         * UNKNOWN has neither a string resource nor an index, so any code that displays or matches
         * days must handle both being null.
         */
        UNKNOWN()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecurrentTrade> =
            object : Parcelable.Creator<RecurrentTrade> {
                // Reads fields in the same sequence as writeToParcel. Any valueOf call on an
                // unrecognized name throws and aborts the whole read.
                override fun createFromParcel(parcel: Parcel) =
                    RecurrentTrade(
                        id = parcel.readString(),
                        customerId = parcel.readString(),
                        actionItem = TradeActionType.valueOf(parcel.readString()),
                        wantCcy = CurrencyEnum.valueOf(parcel.readString()),
                        haveCcy = CurrencyEnum.valueOf(parcel.readString()),
                        amount = parcel.readDouble(),
                        amountCcy = CurrencyEnum.valueOf(parcel.readString()),
                        frequency = parcel.readParcelable(RecurrentTrade::class.java.classLoader),
                        typeItem = PaymentMethodType.valueOf(parcel.readString()),
                        status = Status.valueOf(parcel.readString()),
                        insertedAt = parcel.readString()
                    )

                override fun newArray(size: Int): Array<RecurrentTrade?> = arrayOfNulls(size)
            }

        /**
         * Currencies, id, customerId and insertedAt are copied from the DTO unchanged, while the
         * remaining fields are mapped from backend strings.
         */
        fun from(retrieveRecurrentTradeDto: RetrieveRecurrentTradeDto): RecurrentTrade {
            val recurringOrderDto = retrieveRecurrentTradeDto.recurringOrder
            val wantCcy = recurringOrderDto.wantCcy
            val haveCcy = recurringOrderDto.haveCcy
            val amountCcy = recurringOrderDto.amountCcy
            // For example, "weekly" with dayOfExecution 5 gives Weekly(FRIDAY), "monthly" with 5
            // gives Monthly(5), and any other frequency string throws.
            val frequencyType =
                when (recurringOrderDto.frequency) {
                    FrequencyTypeEnum.MONTHLY.backendValue ->
                        FrequencyType.Monthly(recurringOrderDto.dayOfExecution)
                    FrequencyTypeEnum.WEEKLY.backendValue ->
                        FrequencyType.Weekly.from(recurringOrderDto.dayOfExecution)
                    FrequencyTypeEnum.DAILY.backendValue ->
                        FrequencyType.Daily
                    else ->
                        throw UnknownRecurrentTradeFrequencyException(recurringOrderDto.frequency)
                }
            // An unrecognized action, type or status throws instead of falling back, so a single
            // bad field fails the whole conversion. All of these matches are exact and
            // case-sensitive.
            val trackingAction = when (recurringOrderDto.action) {
                "buy" -> TradeActionType.BUY
                "sell" -> TradeActionType.SELL
                else -> throw UnknownTradeActionException(recurringOrderDto.action)
            }
            val trackingType = when (recurringOrderDto.type) {
                "biat" -> PaymentMethodType.BIAT
                "acht" -> PaymentMethodType.ACHT
                else -> throw UnknownTradeTypeException(recurringOrderDto.type)
            }
            val trackingStatus = when (recurringOrderDto.status) {
                "active" -> Status.ACTIVE
                else -> throw UnknownTradeStatusException(recurringOrderDto.status)
            }

            return RecurrentTrade(
                id = recurringOrderDto.id,
                customerId = recurringOrderDto.customerId,
                actionItem = trackingAction,
                wantCcy = wantCcy,
                haveCcy = haveCcy,
                amount = recurringOrderDto.amount.toDouble(),
                amountCcy = amountCcy,
                frequency = frequencyType,
                typeItem = trackingType,
                status = trackingStatus,
                insertedAt = recurringOrderDto.insertedAt
            )
        }
    }
}
