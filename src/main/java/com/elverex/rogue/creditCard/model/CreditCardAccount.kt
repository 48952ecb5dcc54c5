/*
 * Holds a credit card account's balances, limits, dates, linked cards, status and usage, with JSON
 * key names mapped through the SerializedName alias, and carries it across Android components with
 * a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep:
 * both walk the properties in constructor order, store BigDecimal and Date values as Serializable,
 * and put a 0/1 presence flag before the nullable Int, the list and usage. Adding, removing or
 * reordering a property needs the same change in both methods, or every later field is read from
 * the wrong bytes.
 */
package com.elverex.rogue.creditCard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class CreditCardAccount(
    val apr: BigDecimal? = null,
    @c_2("available-credit") val availableCredit: BigDecimal? = null,
    @c_2("credit-limit") val creditLimit: BigDecimal? = null,
    @c_2("current-balance") val currentBalance: BigDecimal? = null,
    @c_2("date-created") val dateCreated: Date? = null,
    @c_2("days-past-due-date") val daysPastDueDate: Int? = 0,
    @c_2("remaining-statement-balance") val remainingStatementBalance: BigDecimal? = null,
    @c_2("due-date") val dueDate: Date? = null,
    @c_2("due-date-utc") val dueDateInLocalTime: Date? = null,
    @c_2("minimum-payment") val minimumPayment: BigDecimal? = null,
    @c_2("remaining-minimum-payment-due") val remainingMinimumPaymentDue: BigDecimal? = null,
    @c_2("pending-balance") val pendingBalance: BigDecimal? = null,
    @c_2("pending-otb-balance") val pendingOtcBalance: BigDecimal? = null,
    @c_2("simple-credit-cards") val simpleCreditCards: List<SimpleCreditCard>? = null,
    val status: CreditCardAccountStatus = CreditCardAccountStatus.UNKNOWN,
    val usage: CreditCardAccountUsage? = CreditCardAccountUsage.UNKNOWN
) : Parcelable {

    /**
     * A null balance counts as zero, and compareTo ignores scale, so 0.00 also counts as empty
     * where equals would not.
     */
    val isEmptyBalance: Boolean
        get() = (currentBalance ?: BigDecimal(0)).compareTo(BigDecimal.ZERO) == 0

    /**
     * Named CREATOR so the companion serves as this class's Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<CreditCardAccount> {
        override fun createFromParcel(parcel: Parcel): CreditCardAccount = with(parcel) {
            CreditCardAccount(
                readSerializable() as BigDecimal?,
                readSerializable() as BigDecimal?,
                readSerializable() as BigDecimal?,
                readSerializable() as BigDecimal?,
                readSerializable() as Date?,
                if (parcel.readInt() == 0) {
                    // Flag 0 means the value was null; any other flag means the next int holds it.
                    null
                } else {
                    parcel.readInt()
                },
                readSerializable() as BigDecimal?,
                readSerializable() as Date?,
                readSerializable() as Date?,
                readSerializable() as BigDecimal?,
                readSerializable() as BigDecimal?,
                readSerializable() as BigDecimal?,
                readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) {
                    // Flag 0 restores null, which stays distinct from an empty list written as
                    // flag 1 and size 0.
                    null
                } else {
                    ArrayList<SimpleCreditCard>().apply {
                        // Reads the count written by writeToParcel, then rebuilds that many cards
                        // with SimpleCreditCard's creator.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<SimpleCreditCard>().createFromParcel(parcel))
                        }
                    }
                },
                CreditCardAccountStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Looks up the constant by its Kotlin name, not by its JSON value.
                    CreditCardAccountUsage.valueOf(parcel.readString()!!)
                }
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CreditCardAccount?> = arrayOfNulls<CreditCardAccount>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here defines the layout createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeSerializable(apr)
        writeSerializable(availableCredit)
        writeSerializable(creditLimit)
        writeSerializable(currentBalance)
        writeSerializable(dateCreated)
        // Example: null writes only 0; a value of 5 writes 1 then 5, which the reader's two
        // readInt calls consume.
        if (daysPastDueDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parcel.writeInt(daysPastDueDate)
        }
        writeSerializable(remainingStatementBalance)
        writeSerializable(dueDate)
        writeSerializable(dueDateInLocalTime)
        writeSerializable(minimumPayment)
        writeSerializable(remainingMinimumPaymentDue)
        writeSerializable(pendingBalance)
        writeSerializable(pendingOtcBalance)
        if (simpleCreditCards == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes first so the reader knows how many cards follow, and each card then
            // writes its own fields inline.
            writeInt(simpleCreditCards.size)
            for (simpleCC in simpleCreditCards) {
                simpleCC.writeToParcel(this, flags)
            }
        }
        // status is non-null, so its name is written with no presence flag.
        writeString(status.name)
        // usage is nullable, so a flag precedes its name, just as for daysPastDueDate.
        if (usage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parcel.writeString(usage.name)
        }
    }
}
