/*
 * Pairs a question id with its value and parcels both strings by hand; RiskRatingItem writes and
 * reads it between its answers and its selected answer.
 */
package com.elverex.rogue.onboarding.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class RiskRatingQuestion(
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
        val CREATOR: Parcelable.Creator<RiskRatingQuestion> =
            object : Parcelable.Creator<RiskRatingQuestion> {
                // Reads id, then value, in write order; if either is null, the non-null assertion
                // throws.
                override fun createFromParcel(parcel: Parcel) =
                    RiskRatingQuestion(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<RiskRatingQuestion?> =
                    arrayOfNulls(size)
            }
    }
}
