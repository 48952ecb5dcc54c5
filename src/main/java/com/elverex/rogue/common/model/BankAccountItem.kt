/*
 * Models the rows of a bank account list: account rows and header rows that group accounts by
 * status. Each row supplies a Long list id through getListItemId. BankAccount carries the same
 * fields as BankAccountData minus accountNumber, and parcels them with the same flag-then-name
 * scheme. BankAccountHeader is not Parcelable and is built in place.
 */
package com.elverex.rogue.common.model

import android.os.Parcel
import android.os.Parcelable

sealed class BankAccountItem {
    /**
     * Stable numeric id for the row, used to tell list items apart.
     */
    abstract fun getListItemId(): Long

    data class BankAccount(
            val mask: String,
            val institutionName: String? = "",
            val status: BankAccountStatus? = BankAccountStatus.UNKNOWN,
            val itemLinkStatus: PlaidItemLinkStatus? = PlaidItemLinkStatus.UNKNOWN,
            val itemLinkType: PlaidItemLinkType? = PlaidItemLinkType.UNKNOWN,
            val verificationStatus: IdentityVerificationStatus? = IdentityVerificationStatus.UNKNOWN,
            val itemId: String,
            val id: String,
            val swiftCode: String?
    ) : BankAccountItem(), Parcelable {
        /**
         * Reads in the same order writeToParcel writes, starting with mask because there is no
         * accountNumber slot. Mask, itemId and id are non-null, so a null there throws.
         */
        constructor(parcel: Parcel) : this(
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

        /**
         * Parses the mask as a number, for example "1234" gives 1234. A mask with non-digit
         * characters throws NumberFormatException.
         */
        override fun getListItemId() = mask.toLong()

        /**
         * True only when status is PENDING; a null status or any other status gives false.
         */
        val isMismatch: Boolean
            get() = status == BankAccountStatus.PENDING

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mask)
            parcel.writeString(institutionName)
            // Flag 0 marks null and no name follows; flag 1 is followed by the constant name,
            // which the reader passes to valueOf.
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
            parcel.writeString(itemId)
            parcel.writeString(id)
            parcel.writeString(swiftCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BankAccount> {
            override fun createFromParcel(parcel: Parcel): BankAccount {
                return BankAccount(parcel)
            }

            override fun newArray(size: Int): Array<BankAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BankAccountHeader(
            val accountStatus: BankAccountStatus = BankAccountStatus.UNKNOWN
    ) : BankAccountItem() {
        /**
         * Uses the status's ordinal as the id, so LINKED gives 2 and UNKNOWN gives 5.
         */
        override fun getListItemId() = accountStatus.ordinal.toLong()
    }
}
