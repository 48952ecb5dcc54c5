/*
 * Carries the autopay choices (method, payment account, date, card last four digits) between
 * screens as a Parcelable, and derives display values from them. Nullable nested objects are
 * written behind an int presence flag, and the Parcel constructor reads them back in the same
 * order. Derived getters turn missing pieces into empty strings, null or a default type.
 */
package com.elverex.rogue.creditCard.payments.data

import android.os.Parcel
import android.os.Parcelable
import app.support2.formatLocalCurrency
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

data class ReviewAutopayArgs(
    val method: AutoPayMethod?,
    val paymentMethod: PaymentMethod?,
    val date: AutoPayDate?,
    val lastFourDigits: String?,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: a flag int (0 means null)
     * before each nested object, then the raw last-four string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<AutoPayMethod>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AutoPayDate>().createFromParcel(parcel),
        parcel.readString())

    val bankName: String
        get() = paymentMethod?.bankName.orEmpty()
    val paymentMethodID: String
        get() = paymentMethod?.id.orEmpty()
    /**
     * Falls back to STATEMENT_BALANCE when either the method or its inner type is null.
     */
    val autopayMethodType: AutoPayMethodType
        get() = method?.method ?: AutoPayMethodType.STATEMENT_BALANCE
    val amountOfDaysAfterStatement: Int?
        get() = date?.days
    val amount: BigDecimal?
        get() = method?.amount
    /**
     * Prefers the formatted amount (e.g. 50 goes through formatLocalCurrency), else the method
     * type's value, else an empty string when method is null or both are missing.
     */
    val autopayMethodTypeFormatted: String
        get() = method?.let { autoPayMethod ->
            autoPayMethod.amount?.formatLocalCurrency() ?: autoPayMethod.method?.value
        }.orEmpty()

    /**
     * Each nested object is written as flag 1 plus its own payload, or flag 0 alone; changing this
     * order breaks the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (method == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            method.writeToParcel(parcel, flags)
        }
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            date.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so a missing last-four value comes back as null from
        // readString.
        parcel.writeString(lastFourDigits)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewAutopayArgs> {

        override fun createFromParcel(parcel: Parcel): ReviewAutopayArgs = ReviewAutopayArgs(parcel)

        override fun newArray(size: Int): Array<ReviewAutopayArgs?> = arrayOfNulls(size)
    }
}
