/*
 * Holds a user's consent flags and names and makes them Parcelable so they can pass between
 * Android components.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both consent flags are kept as strings that default to "false", and smsOptIn is serialized under
 * the key "sms_opt_in".
 */
data class UserMetadata(
    var termsChecked: String? = "false",
    @field:c_2(value = "sms_opt_in")
    var smsOptIn: String? = "false",
    var givenName: String? = "",
    var familyName: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four fields in constructor order, and createFromParcel reads them back in that
     * same order. Reordering either side would swap their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(termsChecked)
        out.writeString(smsOptIn)
        out.writeString(givenName)
        out.writeString(familyName)
    }

    companion object CREATOR : Parcelable.Creator<UserMetadata> {
        override fun createFromParcel(parcel: Parcel): UserMetadata {
            return UserMetadata(
                termsChecked = parcel.readString(),
                smsOptIn = parcel.readString(),
                givenName = parcel.readString(),
                familyName = parcel.readString()
            )
        }

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
