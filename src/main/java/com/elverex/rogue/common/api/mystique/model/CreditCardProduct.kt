/*
 * Parcelable wrapper around a list of reward strings, written as one string list and read back by
 * the creator as an ArrayList in the same order.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCardProduct(
    val rewards: List<String> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(rewards)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardProduct> {

        override fun createFromParcel(parcel: Parcel) = CreditCardProduct(
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<CreditCardProduct?> {
            return arrayOfNulls(size)
        }
    }
}
