/*
 * Holds a dispute id as a Parcelable, so it can go into an Intent or Bundle. writeToParcel writes
 * the one nullable string, and createFromParcel reads it back.
 */
package com.elverex.rogue.creditCard.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCardTransactionDispute(
    val id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardTransactionDispute> {
        override fun createFromParcel(parcel: Parcel): CreditCardTransactionDispute {
            // readString can return null, which matches the nullable id written above.
            return CreditCardTransactionDispute(parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditCardTransactionDispute?> {
            return arrayOfNulls(size)
        }
    }
}
