/*
 * Transfer amount, currency, type and one-way flag, made Parcelable by hand so it can be written
 * to a Parcel and rebuilt from one.
 */
package com.elverex.rogue.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal

data class TransferDetails(
    val amount: BigDecimal,
    val currency: CurrencyEnum,
    val transferType: TransferType,
    val oneWayTransfer: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel. Enums are written as
     * their constant names and the flag as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(amount)
        out.writeString(currency.name)
        out.writeString(transferType.name)
        out.writeInt(if (oneWayTransfer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferDetails> = object : Parcelable.Creator<TransferDetails> {
            // Reads fields back in write order. valueOf throws for an unknown name, and any
            // nonzero int reads as true.
            override fun createFromParcel(source: Parcel): TransferDetails = TransferDetails(
                source.readSerializable() as BigDecimal,
                CurrencyEnum.valueOf(source.readString()!!),
                TransferType.valueOf(source.readString()!!),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<TransferDetails?> = arrayOfNulls(size)
        }
    }
}
