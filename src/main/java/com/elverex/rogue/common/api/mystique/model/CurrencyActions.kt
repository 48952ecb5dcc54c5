/*
 * Holds three lists of currencies, for deposit, trade and withdraw, and parcels each one by enum
 * constant name.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import com.elverex.rogue.common.model.CurrencyEnum

data class CurrencyActions(

    val deposit: List<CurrencyEnum> = listOf(),

    val trade: List<CurrencyEnum> = listOf(),

    val withdraw: List<CurrencyEnum> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by one name per entry, and createFromParcel
        // uses that count to know where the next list starts.
        dest.writeInt(deposit.size)
        for (c in deposit) {
            dest.writeString(c.name)
        }
        dest.writeInt(trade.size)
        for (c in trade) {
            dest.writeString(c.name)
        }

        dest.writeInt(withdraw.size)
        for (c in withdraw) {
            dest.writeString(c.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CurrencyActions> {

        override fun createFromParcel(parcel: Parcel) = CurrencyActions(
            (1..parcel.readInt()).map { CurrencyEnum.valueOf(parcel.readString()) },
            (1..parcel.readInt()).map { CurrencyEnum.valueOf(parcel.readString()) },
            (1..parcel.readInt()).map { CurrencyEnum.valueOf(parcel.readString()) }
        )

        override fun newArray(size: Int): Array<CurrencyActions?> {
            return arrayOfNulls(size)
        }
    }
}
