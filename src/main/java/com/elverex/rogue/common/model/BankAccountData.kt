/*
 * Holds one bank account's details and passes them between Android components as a Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. Each nullable
 * enum is stored as an int flag, then its constant name when the flag is 1. CREATOR is the hook
 * the platform calls to rebuild an instance from a Parcel.
 */
package com.elverex.rogue.common.model

import android.os.Parcel
import android.os.Parcelable

data class BankAccountData(
        val accountNumber: String? = "",
        val mask: String,
        val institutionName: String? = "",
        val status: BankAccountStatus? = BankAccountStatus.UNKNOWN,
        val itemLinkStatus: PlaidItemLinkStatus? = PlaidItemLinkStatus.UNKNOWN,
        val itemLinkType: PlaidItemLinkType? = PlaidItemLinkType.UNKNOWN,
        val verificationStatus: IdentityVerificationStatus? = IdentityVerificationStatus.UNKNOWN,
        val itemId: String,
        val id: String,
        val swiftCode: String?
) : Parcelable {

    /**
     * Mask, itemId and id are read with !!, so a null in those slots throws here. A stored name
     * that matches no constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else BankAccountStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else PlaidItemLinkStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else PlaidItemLinkType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else IdentityVerificationStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(mask)
        parcel.writeString(institutionName)
        // A 0 flag means null and no string follows; for example, status LINKED writes 1, then
        // "LINKED".
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (itemLinkStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(itemLinkStatus.name)
        }
        if (itemLinkType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(itemLinkType.name)
        }
        if (verificationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(verificationStatus.name)
        }
        // These three strings must stay last and in this order to match the reader's final three
        // reads.
        parcel.writeString(itemId)
        parcel.writeString(id)
        parcel.writeString(swiftCode)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountData> {
        override fun createFromParcel(parcel: Parcel): BankAccountData {
            return BankAccountData(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountData?> {
            return arrayOfNulls(size)
        }
    }
}
