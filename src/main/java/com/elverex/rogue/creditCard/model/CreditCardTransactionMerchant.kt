/*
 * Holds a merchant's nullable display name and card acceptor name/location as a Parcelable.
 * writeToParcel and createFromParcel must handle the two strings in the same order, or the fields
 * swap.
 */
package com.elverex.rogue.creditCard.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCardTransactionMerchant(
    val displayName: String?,
    val cardAcceptorNameLocation: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(cardAcceptorNameLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardTransactionMerchant> {
        override fun createFromParcel(parcel: Parcel): CreditCardTransactionMerchant {
            // Kotlin evaluates arguments left to right, so the first readString fills displayName.
            return CreditCardTransactionMerchant(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditCardTransactionMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
