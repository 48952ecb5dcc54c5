/*
 * Maps three account-type JSON strings to enum constants and parcels each constant as its name.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class AvailableAccounts : Parcelable {
    /**
     * Gson matches these serialized names, not the constant names, when reading or writing the
     * enum.
     */
    @SerializedName("bia_v2")
    BIA,
    @SerializedName("elverex_wallet")
    WALLET,
    @SerializedName("interest_account")
    INTEREST_ACCOUNT;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableAccounts> {
        override fun createFromParcel(parcel: Parcel): AvailableAccounts {
            // valueOf throws if the string is not BIA, WALLET or INTEREST_ACCOUNT, and
            // writeToParcel always writes one of those.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AvailableAccounts?> {
            return arrayOfNulls(size)
        }
    }
}
