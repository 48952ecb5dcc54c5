/*
 * Holds one scheduled payment, filled from JSON by Gson and passed between Android components as a
 * Parcelable. Two fields take hyphenated JSON keys through the aliased SerializedName annotation.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each nullable
 * enum is stored as a 0/1 presence flag followed, when present, by its constant name, which
 * valueOf turns back into the constant.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import java.math.BigDecimal

data class PaymentSchedule(
    val id: String? = null,
    val amount: BigDecimal?,
    @field:c_2("payment-date")
    val paymentDate: String? = null,
    val day: String? = null,
    val frequency: PaymentMethodFrequency?,
    @field:c_2("schedule-type")
    val scheduleType: PaymentScheduleType?,
    val status: PaymentMethodStatus? = null,
    val paymentMethodId: String? = null
) : Parcelable {
    /**
     * Reads follow writeToParcel's order exactly. A 0 flag yields null without reading a name.
     * valueOf throws if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentMethodFrequency.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else PaymentScheduleType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else PaymentMethodStatus.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // BigDecimal goes through Java serialization, so a null amount comes back as null.
        parcel.writeSerializable(amount)
        parcel.writeString(paymentDate)
        parcel.writeString(day)
        if (frequency == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(frequency.name)
        }
        if (scheduleType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(scheduleType.name)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(paymentMethodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PaymentSchedule> {
        override fun createFromParcel(parcel: Parcel): PaymentSchedule {
            return PaymentSchedule(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
