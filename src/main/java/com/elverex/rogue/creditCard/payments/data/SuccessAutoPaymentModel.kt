/*
 * Carries the result of an autopay setup (amount, date, type) as a Parcelable, each field
 * nullable. The amount relies on writeSerializable accepting null. Date and type are written
 * behind an int presence flag, and the Parcel constructor reads them back in the same order.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class SuccessAutoPaymentModel(
    val amount: BigDecimal?,
    val date: AutoPayDate?,
    val paymentType: AutoPayMethodType?,
) : Parcelable {
    /**
     * Reads amount, then date flag and payload, then type flag and name, matching writeToParcel's
     * order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcelableCreator<AutoPayDate>().createFromParcel(parcel),
        if (parcel.readInt() != 0) AutoPayMethodType.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag here; the serialized value itself may be null and reads back as null.
        parcel.writeSerializable(amount)
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            date.writeToParcel(parcel, flags)
        }
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum goes as its name; a renamed AutoPayMethodType constant makes valueOf throw
            // on read.
            parcel.writeString(paymentType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuccessAutoPaymentModel> {
        override fun createFromParcel(parcel: Parcel): SuccessAutoPaymentModel {
            return SuccessAutoPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<SuccessAutoPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
