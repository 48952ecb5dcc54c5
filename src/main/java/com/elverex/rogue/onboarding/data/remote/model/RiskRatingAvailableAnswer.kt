/*
 * Pairs an id with a value for one selectable answer and writes both strings to a Parcel by hand,
 * so RiskRatingItem can embed these parcels in its own.
 */
package com.elverex.rogue.onboarding.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class RiskRatingAvailableAnswer(
    val id: String,
    val value: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RiskRatingAvailableAnswer> =
            object : Parcelable.Creator<RiskRatingAvailableAnswer> {
                // Reads id, then value, in the order writeToParcel wrote them; a null string fails
                // the non-null assertion.
                override fun createFromParcel(parcel: Parcel) =
                    RiskRatingAvailableAnswer(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<RiskRatingAvailableAnswer?> =
                    arrayOfNulls(size)
            }
    }
}
