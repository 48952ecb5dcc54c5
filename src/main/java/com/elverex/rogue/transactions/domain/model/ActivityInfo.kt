/*
 * Holds one account activity record, covering amounts, currencies, bank, wire and crypto details,
 * and lets it travel inside an Android Parcel. writeToParcel writes every property in constructor
 * order, and CREATOR reads the values back in that same order straight into the constructor.
 * Nullable enums and Booleans are preceded by an int presence flag, 0 for null and 1 for present.
 * Non-null enums are written as their name with no flag. Adding, removing or reordering a property
 * means changing both the writer and the reader in step, or every later read shifts.
 */
package com.elverex.rogue.transactions.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.elverex.rogue.common.model.CurrencyEnum
import transactions.ActivityKind
import transactions.ActivityType
import transactions.TransactionStatus
import transactions.TxType

/**
 * Keep stops code shrinking from stripping or renaming this class, so its members stay reachable.
 */
@Keep
data class ActivityInfo(
    val accountId: String = "",
    val accountNumber: String? = null,
    val action: String? = null,
    val activityType: ActivityType? = ActivityType.UNKNOWN,
    val amount: String? = null,
    val bankAccount: String? = null,
    val category: String? = null,
    val confirmed: Boolean? = null,
    val confirmedAt: String? = null,
    val currency: CurrencyEnum? = null,
    val expectedDeliveryTime: String? = null,
    val description: String? = null,
    val fee: String? = null,
    val feeWaived: Boolean? = null,
    val iban: String? = null,
    val id: String = "",
    val insertedAt: String? = null,
    val requestedDate: String? = null,
    val loanId: String? = null,
    val rate: String? = null,
    val routingNumber: String? = null,
    val sourceAmount: String? = null,
    val sourceCurrencyCode: CurrencyEnum? = null,
    val transactionStatus: TransactionStatus = TransactionStatus.UNKNOWN,
    val swift: String? = null,
    val targetAmount: String? = null,
    val targetCurrencyCode: CurrencyEnum? = null,
    val txHash: String? = null,
    val txType: TxType = TxType.UNKNOWN,
    val type: ActivityKind = ActivityKind.UNKNOWN,
    val cryptoAddrDst: String? = null,
    val cryptoAddrSrc: String? = null,
    val wireAccountNumber: String? = null,
    val wireEffectiveDate: String? = null,
    val wireFedId: String? = null,
    val wireReferenceNumber: String? = null,
    val wireRoutingNumber: String? = null
) : Parcelable {
    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Strings go through writeString, which stores null itself, so only enums and Booleans need
     * their own null flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(accountNumber)
        out.writeString(action)
        // A null activityType writes only the 0 flag, and the reader then skips the name read.
        if (activityType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are written by name, and the reader maps them back with valueOf, so a name the
            // reading side doesn't know throws IllegalArgumentException.
            out.writeString(activityType.name)
        }
        out.writeString(amount)
        out.writeString(bankAccount)
        out.writeString(category)
        // The Boolean takes two ints: confirmed = false writes 1 then 0, true writes 1 then 1, and
        // null writes just 0.
        if (confirmed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (confirmed) 1 else 0)
        }
        out.writeString(confirmedAt)
        if (currency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(currency.name)
        }
        out.writeString(expectedDeliveryTime)
        out.writeString(description)
        out.writeString(fee)
        if (feeWaived == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (feeWaived) 1 else 0)
        }
        out.writeString(iban)
        out.writeString(id)
        out.writeString(insertedAt)
        out.writeString(requestedDate)
        out.writeString(loanId)
        out.writeString(rate)
        out.writeString(routingNumber)
        out.writeString(sourceAmount)
        if (sourceCurrencyCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(sourceCurrencyCode.name)
        }
        // transactionStatus is non-null, so its name is written without a presence flag, and the
        // reader must not expect one.
        out.writeString(transactionStatus.name)
        out.writeString(swift)
        out.writeString(targetAmount)
        if (targetCurrencyCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(targetCurrencyCode.name)
        }
        out.writeString(txHash)
        // txType and type are written the same way as transactionStatus, as bare names with no
        // flag.
        out.writeString(txType.name)
        out.writeString(type.name)
        out.writeString(cryptoAddrDst)
        out.writeString(cryptoAddrSrc)
        out.writeString(wireAccountNumber)
        out.writeString(wireEffectiveDate)
        out.writeString(wireFedId)
        out.writeString(wireReferenceNumber)
        out.writeString(wireRoutingNumber)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityInfo> = object : Parcelable.Creator<ActivityInfo> {
            // Kotlin evaluates the arguments left to right, so each read consumes the parcel in
            // the same order writeToParcel wrote it, and every value binds to its constructor slot
            // by position. The !! on accountId and id assumes they were written non-null, which
            // holds because their types are non-null.
            override fun createFromParcel(parcel: Parcel) = ActivityInfo(
                parcel.readString()!!, parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ActivityType.valueOf(parcel.readString()!!)
                },
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int decodes as true, matching the 1 or 0 the writer emits.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CurrencyEnum.valueOf(
                        parcel.readString()!!
                    )
                },
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CurrencyEnum.valueOf(
                        parcel.readString()!!
                    )
                },
                TransactionStatus.valueOf(parcel.readString()!!), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CurrencyEnum.valueOf(
                        parcel.readString()!!
                    )
                },
                parcel.readString(), TxType.valueOf(parcel.readString()!!),
                ActivityKind.valueOf(parcel.readString()!!), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )

            // Gives the framework a correctly typed array of nulls for it to fill with parcel
            // contents.
            override fun newArray(size: Int): Array<ActivityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
