/*
 * Wraps one nullable payment currency code so it can be passed between Android components as a
 * Parcelable.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentCurrency(
    var paymentCurrency: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentCurrency)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCurrency> {
        override fun createFromParcel(parcel: Parcel): PaymentCurrency {
            // readString can return null, and the nullable field accepts it; this single read
            // matches the single writeString call.
            return PaymentCurrency(parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentCurrency?> {
            return arrayOfNulls(size)
        }
    }
}
