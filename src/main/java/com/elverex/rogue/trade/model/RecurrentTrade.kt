/*
 * Models a recurring trade order and converts it two ways. from builds it out of the backend DTO
 * by matching each raw string against an enum's backendValue. The Parcelable members write it into
 * a Parcel and read it back. The schedule is the sealed FrequencyType: Monthly, Daily and Weekly
 * each write their own payload, nested inside the trade's parcel through writeParcelable. An
 * unmatched frequency, action, type or status throws, while an unmatched weekday is passed to
 * Crashes.C and kept as DaysOfWeek.UNKNOWN. Enums travel through the parcel by name and come back
 * through valueOf.
 */
package com.elverex.rogue.trade.model

import android.os.Parcel
import android.os.Parcelable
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
    val action: TradeAction,
    val wantCcy: CurrencyEnum,
    val haveCcy: CurrencyEnum,
    val amount: Double,
    val amountCcy: CurrencyEnum,
    val frequency: FrequencyType,
    val type: TradeType,
    val status: Status,
    val insertedAt: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later field shifts. valueOf throws if a stored name no longer
     * matches a constant, and each !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        TradeAction.valueOf(parcel.readString()!!),
        CurrencyEnum.valueOf(parcel.readString()!!),
        CurrencyEnum.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        CurrencyEnum.valueOf(parcel.readString()!!),
        parcel.readParcelable(RecurrentTrade::class.java.classLoader)!!,
        TradeType.valueOf(parcel.readString()!!),
        Status.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    companion object {
        /**
         * Each field is chosen from raw DTO strings, and the first unmatched value throws, so no
         * partially built trade is ever returned.
         */
        fun from(retrieveRecurrentTradeDto: RetrieveRecurrentTradeDto): RecurrentTrade {
            val recurrentTradeDto = retrieveRecurrentTradeDto.recurringOrder
            val wantCcy = recurrentTradeDto.wantCcy
            val haveCcy = recurrentTradeDto.haveCcy
            val amountCcy = recurrentTradeDto.amountCcy
            val frequency = when (recurrentTradeDto.frequency) {
                // Monthly keeps dayOfExecution exactly as given, with no range check.
                FrequencyTypeEnum.MONTHLY.backendValue -> FrequencyType.Monthly(
                    recurrentTradeDto.dayOfExecution
                )
                // Weekly reads the same integer as a weekday index, so 3 becomes WEDNESDAY.
                FrequencyTypeEnum.WEEKLY.backendValue -> FrequencyType.Weekly.from(
                    recurrentTradeDto.dayOfExecution
                )
                // Daily ignores dayOfExecution entirely.
                FrequencyTypeEnum.DAILY.backendValue -> FrequencyType.Daily
                else -> throw UnknownRecurrentTradeFrequencyException(
                    recurrentTradeDto.frequency
                )
            }
            val action = when {
                recurrentTradeDto.action == TradeAction.BUY.backendValue -> TradeAction.BUY
                recurrentTradeDto.action == TradeAction.SELL.backendValue -> TradeAction.SELL
                else -> throw UnknownTradeActionException(recurrentTradeDto.action)
            }
            val type = when {
                recurrentTradeDto.type == TradeType.BIAT.backendValue -> TradeType.BIAT
                recurrentTradeDto.type == TradeType.ACHT.backendValue -> TradeType.ACHT
                else -> throw UnknownTradeTypeException(recurrentTradeDto.type)
            }
            // Only the literal "active" is accepted, which matches the single Status constant.
            val status = when (recurrentTradeDto.status) {
                "active" -> Status.ACTIVE
                else -> throw UnknownTradeStatusException(recurrentTradeDto.status)
            }
            return RecurrentTrade(
                recurrentTradeDto.id, recurrentTradeDto.customerId, action, wantCcy, haveCcy,
                recurrentTradeDto.amount.toDouble(), amountCcy, frequency, type, status,
                recurrentTradeDto.insertedAt
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurrentTrade> {
            override fun createFromParcel(parcel: Parcel): RecurrentTrade {
                return RecurrentTrade(parcel)
            }

            override fun newArray(size: Int): Array<RecurrentTrade?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customerId)
        parcel.writeString(action.name)
        parcel.writeString(wantCcy.name)
        parcel.writeString(haveCcy.name)
        parcel.writeDouble(amount)
        parcel.writeString(amountCcy.name)
        // writeParcelable records the concrete FrequencyType class before its payload, which lets
        // readParcelable in the constructor rebuild the right subclass.
        parcel.writeParcelable(frequency, flags)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        parcel.writeString(insertedAt)
    }

    enum class Status {

        ACTIVE
    }

    enum class TrackingEnum(
        val backendValue: String
    ) {
        ONCE("once"),
        DAILY("daily"),
        WEEKLY("weekly"),
        MONTHLY_FIRST("monthly_first"),
        MONTHLY_FIFTEENTH("monthly_fifteenth")
    }

    /**
     * backendValue is the exact string that the DTO's frequency field must equal for from to pick
     * this case.
     */
    enum class FrequencyTypeEnum(
        val backendValue: String
    ) {
        MONTHLY("monthly"),
        WEEKLY("weekly"),
        DAILY("daily")
    }

    sealed class FrequencyType : Parcelable {

        data class Monthly(val dayOfExecution: Int) : FrequencyType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(dayOfExecution)
            }

            /**
             * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that
             * Parcelable needs for Monthly.
             */
            companion object CREATOR : Parcelable.Creator<Monthly> {
                override fun createFromParcel(parcel: Parcel): Monthly {
                    return Monthly(parcel.readInt())
                }

                override fun newArray(size: Int): Array<Monthly?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Weekly(val dayOfExecution: DaysOfWeek) :
            FrequencyType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The weekday is stored by name and rebuilt with valueOf, so UNKNOWN survives the
                // round trip as well.
                dest.writeString(dayOfExecution.name)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Weekly> {
                    override fun createFromParcel(parcel: Parcel): Weekly {
                        return Weekly(DaysOfWeek.valueOf(parcel.readString()!!))
                    }

                    override fun newArray(size: Int): Array<Weekly?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Searches the constants by dayIndex, and UNKNOWN is never matched because its
                 * index is null. For example, 0 or 8 gives Weekly(UNKNOWN) after an
                 * UnknownRecurrentTradeDayOfWeekException is passed to Crashes.C, rather than
                 * throwing.
                 */
                fun from(dayOfExecution: Int): Weekly {
                    val parsedDayOfWeek = DaysOfWeek.values().firstOrNull {
                        it.dayIndex == dayOfExecution
                    } ?: DaysOfWeek.UNKNOWN
                    if (parsedDayOfWeek == DaysOfWeek.UNKNOWN) {
                        Crashes.C(
                            UnknownRecurrentTradeDayOfWeekException(
                                dayOfExecution
                            ),
                            null,
                            null
                        )
                    }
                    return Weekly(parsedDayOfWeek)
                }
            }
        }

        object Daily : FrequencyType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Daily carries no data, so a placeholder 1 is written here, and createFromParcel
                // reads and discards it to keep reads matched to writes.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Daily> {
                override fun createFromParcel(parcel: Parcel): Daily {
                    parcel.readInt()
                    // Returns the single Daily object, so an identity comparison still holds after
                    // unparcelling.
                    return Daily
                }

                override fun newArray(size: Int): Array<Daily?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * dayIndex runs from 1 for Monday to 7 for Sunday. Both properties default to null, and only
     * UNKNOWN relies on those defaults.
     */
    enum class DaysOfWeek(
        val stringResource: Int? = null,
        val dayIndex: Int? = null
    ) {
        MONDAY(stringResource = R.string.monday, dayIndex = 1),
        TUESDAY(stringResource = R.string.tuesday, dayIndex = 2),
        WEDNESDAY(stringResource = R.string.wednesday, dayIndex = 3),
        THURSDAY(stringResource = R.string.thursday, dayIndex = 4),
        FRIDAY(stringResource = R.string.friday, dayIndex = 5),
        SATURDAY(stringResource = R.string.saturday, dayIndex = 6),
        SUNDAY(stringResource = R.string.sunday, dayIndex = 7),
        UNKNOWN
    }
}
