/*
 * Holds a payment account's details and lets Android carry them through a Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so adding or
 * moving a field means changing both. Each nullable enum is preceded by an int flag: 0 for null,
 * or 1 followed by the constant's name.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val id: String,
    val accountLastFourDigits: String?,
    val accountType: PaymentMethodAccountType?,
    val bankName: String?,
    val name: String?,
    val routingNumber: String?,
    var status: PaymentMethodStatus?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod?> = object : Parcelable.Creator<PaymentMethod?> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                return PaymentMethod(
                    id = parcel.readString()!!,
                    accountLastFourDigits = parcel.readString(),
                    accountType = parcel.takeIf { it.readInt() != 0 }?.let { enumValueOf<PaymentMethodAccountType>(parcel.readString()!!) },
                    bankName = parcel.readString(),
                    name = parcel.readString(),
                    routingNumber = parcel.readString(),
                    status = parcel.takeIf { it.readInt() != 0 }?.let { enumValueOf<PaymentMethodStatus>(parcel.readString()!!) }
                )
            }
            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountLastFourDigits)
        if (accountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountType.name)
        }
        parcel.writeString(bankName)
        parcel.writeString(name)
        parcel.writeString(routingNumber)
        // Copied to a local because status is a var, which lets the null check smart-cast.
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }
}
