/*
 * Carries an amount and a date, both non-null strings, across Android components as a Parcelable,
 * writing and reading them in the same order.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentSuccessModel(
    val amount: String,
    val date: String
) : Parcelable {
    /**
     * The !! asserts that each string is present. A parcel holding null in either slot makes
     * construction throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSuccessModel> {
        override fun createFromParcel(parcel: Parcel): PaymentSuccessModel {
            return PaymentSuccessModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSuccessModel?> {
            return arrayOfNulls(size)
        }
    }
}
