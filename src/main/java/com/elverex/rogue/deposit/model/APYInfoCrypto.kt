/*
 * Pairs a currency with optional APY details and implements Parcelable by hand. writeToParcel
 * writes the currency name, then a 0 or 1 presence flag, then the APY fields; the parcel
 * constructor reads them back in that same order, so both sides must change together.
 */
package com.elverex.rogue.deposit.model

import android.os.Parcel
import android.os.Parcelable
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.model.CurrencyEnum

data class APYInfoCrypto(
    val crypto: CurrencyEnum,
    val apy: ApyInfo?
) : Parcelable {
    /**
     * Throws if the stored name is null or matches no CurrencyEnum constant.
     */
    constructor(parcel: Parcel) : this(
        CurrencyEnum.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) {
            ApyInfo.CREATOR.createFromParcel(parcel)
        } else {
            null
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crypto.name)
        if (apy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            apy.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<APYInfoCrypto> {
        override fun createFromParcel(parcel: Parcel): APYInfoCrypto {
            return APYInfoCrypto(parcel)
        }

        override fun newArray(size: Int): Array<APYInfoCrypto?> {
            return arrayOfNulls(size)
        }
    }

}
