/*
 * Holds rate and fee strings parsed from JSON and writes them into a Parcel so they can be passed
 * between Android components.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApyInfo(
    val apy: String = "",
    @SerializedName("feeBuffer")
    val feeBuffer: String = "",
    val fees: String = "",
    @SerializedName(value = "vendorFee")
    val vendorFee: String? = null
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, because a parcel is read
     * back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apy)
        parcel.writeString(feeBuffer)
        parcel.writeString(fees)
        parcel.writeString(vendorFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApyInfo> {
        override fun createFromParcel(parcel: Parcel): ApyInfo {
            return ApyInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
