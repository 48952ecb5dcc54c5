/*
 * Passes a one-time payment's details between screens as a Parcelable. writeToParcel and the
 * Parcel constructor use a fixed field order. BigDecimal and Date go through Java serialization,
 * and the schedule type goes as its enum name.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class ReviewPaymentArgumentModel(
    val paymentId: String,
    val amount: BigDecimal,
    val bankName: String,
    val paymentDate: Date,
    val last4Digits: String,
    val paymentType: PaymentScheduleType
) : Parcelable {
    /**
     * Reads in writeToParcel's order; a null string hits !! and throws NullPointerException, and a
     * wrong type fails the casts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        PaymentScheduleType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeSerializable(amount)
        parcel.writeString(bankName)
        parcel.writeSerializable(paymentDate)
        parcel.writeString(last4Digits)
        // Stored by name, so renaming a PaymentScheduleType constant makes valueOf throw
        // IllegalArgumentException on read.
        parcel.writeString(paymentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewPaymentArgumentModel> {
        override fun createFromParcel(parcel: Parcel): ReviewPaymentArgumentModel {
            return ReviewPaymentArgumentModel(parcel)
        }

        override fun newArray(size: Int): Array<ReviewPaymentArgumentModel?> {
            return arrayOfNulls(size)
        }
    }

}
