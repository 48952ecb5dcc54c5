/*
 * Lists a customer's acceptance states. Gson maps JSON values to constants through the
 * SerializedName annotations, while parceling writes the constant name and reads it back with
 * valueOf.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class CustomerAcceptanceStatus : Parcelable {

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("approved")
    APPROVED,

    @SerializedName("not_started")
    NOT_STARTED,

    @SerializedName("in_progress")
    IN_PROGRESS,

    @SerializedName("")
    UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CustomerAcceptanceStatus> {
        /**
         * valueOf throws IllegalArgumentException if the parcel holds a name that matches no
         * constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())
        override fun newArray(size: Int): Array<CustomerAcceptanceStatus?> = arrayOfNulls(size)
    }
}
