/*
 * Holds the crypto and fiat currency lists of a loan product, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the two lists
 * in the same order, or each list would be read back into the other's field.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoanProduct(
    @SerializedName("cryptocurrencies") val cryptoCurrencies: List<String> = listOf(),
    val currencies: List<String> = listOf(),
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(cryptoCurrencies)
        out.writeStringList(currencies)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanProduct> {
        override fun createFromParcel(parcel: Parcel): LoanProduct {
            // Reads cryptoCurrencies first and then currencies, matching the order that
            // writeToParcel writes them.
            return LoanProduct(parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<LoanProduct?> {
            return arrayOfNulls(size)
        }
    }
}
