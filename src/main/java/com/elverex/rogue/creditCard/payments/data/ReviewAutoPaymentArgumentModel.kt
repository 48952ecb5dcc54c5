/*
 * Bundles the values for reviewing an automatic payment into a Parcelable. Fields are written and
 * read in one fixed order. The amount uses Java serialization and may be null. The date is a
 * nested AutoPayDate placed after a 0/1 presence flag. The required paymentType is stored by its
 * constant name.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class ReviewAutoPaymentArgumentModel(
    val paymentId: String,
    val amount: BigDecimal?,
    val bankName: String,
    val date: AutoPayDate?,
    val last4Digits: String,
    val paymentType: PaymentScheduleType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<AutoPayDate>().createFromParcel(parcel),
        parcel.readString()!!,
        PaymentScheduleType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeSerializable(amount)
        parcel.writeString(bankName)
        if (date == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            date.writeToParcel(parcel, flags)
        }
        parcel.writeString(last4Digits)
        // This writes the constant name rather than the hyphenated value, so valueOf can find the
        // constant on read.
        parcel.writeString(paymentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewAutoPaymentArgumentModel> {
        override fun createFromParcel(parcel: Parcel): ReviewAutoPaymentArgumentModel {
            return ReviewAutoPaymentArgumentModel(parcel)
        }

        override fun newArray(size: Int): Array<ReviewAutoPaymentArgumentModel?> {
            return arrayOfNulls(size)
        }
    }
}
