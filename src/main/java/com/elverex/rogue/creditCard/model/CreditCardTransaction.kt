/*
 * Holds one credit card transaction and lets Android pass it in a Parcel. writeToParcel writes the
 * fields one after another in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order. Enums are stored by constant name and rebuilt with valueOf. Nullable values that are
 * not Strings or Serializables are written after a 0/1 presence int. The merchant and dispute
 * objects write and read their own parts through their own writeToParcel and CREATOR.
 */
package com.elverex.rogue.creditCard.model

import android.os.Parcel
import android.os.Parcelable
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal
import java.util.Date

data class CreditCardTransaction(
  val id: String,
  val amount: BigDecimal,
  val cardLast4Digits: String,
  val categoryId: String?,
  val cpRootTransactionId: String?,
  val creditIndicator: CreditCardTransactionIndicator = CreditCardTransactionIndicator.UNKNOWN,
  val expiryAt: String?,
  val labels: List<String>,
  val posType: CreditCardTransactionPosType = CreditCardTransactionPosType.UNKNOWN,
  val redeemedAmount: BigDecimal?,
  val redeemedCurrency: CurrencyEnum?,
  val redemptionType: String?,
  val rewardPoints: Int,
  val settledAt: Date?,
  val status: CreditCardTransactionStatus = CreditCardTransactionStatus.UNKNOWN,
  val tipAmount: BigDecimal,
  val transactedAt: Date,
  val transactionNumber: String?,
  val transactionType: CreditCardTransactionType = CreditCardTransactionType.UNKNOWN,
  val typeCategory: CreditCardTransactionCategory = CreditCardTransactionCategory.UNKNOWN,
  val merchant: CreditCardTransactionMerchant,
  val dispute: CreditCardTransactionDispute?,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The reader has no field tags, so adding, removing or reordering a write here without the
   * matching change in createFromParcel shifts every later read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)

    // BigDecimal and Date go through Java serialization; the nullable ones, redeemedAmount and
    // settledAt, are read back with a nullable cast.
    out.writeSerializable(amount)

    out.writeString(cardLast4Digits)

    out.writeString(categoryId)

    out.writeString(cpRootTransactionId)

    // The constant name is stored, not its value string, so reading back depends on valueOf
    // finding that same name.
    out.writeString(creditIndicator.name)

    out.writeString(expiryAt)

    out.writeStringList(labels)

    out.writeString(posType.name)

    out.writeSerializable(redeemedAmount)

    // A 0 means null and nothing follows; a 1 means a name string follows, and the reader checks
    // the same int first.
    if (redeemedCurrency == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(redeemedCurrency.name)
    }

    out.writeString(redemptionType)

    out.writeInt(rewardPoints)

    out.writeSerializable(settledAt)

    out.writeString(status.name)

    out.writeSerializable(tipAmount)

    out.writeSerializable(transactedAt)

    out.writeString(transactionNumber)

    out.writeString(transactionType.name)

    out.writeString(typeCategory.name)

    // The merchant is never null, so it is written with no presence flag and read straight through
    // its CREATOR.
    merchant.writeToParcel(out, flags)

    // This uses the same 0/1 presence flag as redeemedCurrency, and here it is the last value in
    // the parcel.
    if (dispute == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      dispute.writeToParcel(out, flags)
    }
  }

  /**
   * Android looks up a Parcelable's creator by the name CREATOR, which is why the companion object
   * has this name.
   */
  companion object CREATOR : Parcelable.Creator<CreditCardTransaction> {
    override fun createFromParcel(parcel: Parcel): CreditCardTransaction {
      // The `!!` turns a null in a non-null slot into a NullPointerException instead of a
      // half-built object.
      val id = parcel.readString()!!

      val amount = parcel.readSerializable() as BigDecimal

      val cardLast4Digits = parcel.readString()!!

      val categoryId = parcel.readString()

      val cpRootTransactionId = parcel.readString()

      // valueOf throws IllegalArgumentException if the stored name is not a constant of this enum.
      val creditIndicator = CreditCardTransactionIndicator.valueOf(parcel.readString()!!)

      val expiryAt = parcel.readString()

      val labels = parcel.createStringArrayList()!!

      val posType = CreditCardTransactionPosType.valueOf(parcel.readString()!!)

      val redeemedAmount = parcel.readSerializable() as BigDecimal?

      val redeemedCurrency = if (parcel.readInt() == 0) {
        null
      } else {
        CurrencyEnum.valueOf(parcel.readString()!!)
      }

      val redemptionType = parcel.readString()

      val rewardPoints = parcel.readInt()

      val settledAt = parcel.readSerializable() as Date?

      val status = CreditCardTransactionStatus.valueOf(parcel.readString()!!)

      val tipAmount = parcel.readSerializable() as BigDecimal

      val transactedAt = parcel.readSerializable() as Date

      val transactionNumber = parcel.readString()

      val transactionType = CreditCardTransactionType.valueOf(parcel.readString()!!)

      val typeCategory = CreditCardTransactionCategory.valueOf(parcel.readString()!!)

      // The nested read uses up the merchant's own values before the dispute flag int is read.
      val merchant = CreditCardTransactionMerchant.CREATOR.createFromParcel(parcel)

      val dispute = if (parcel.readInt() == 0) {
        null
      } else {
        CreditCardTransactionDispute.CREATOR.createFromParcel(parcel)
      }

      return CreditCardTransaction(
        id,
        amount,
        cardLast4Digits,
        categoryId,
        cpRootTransactionId,
        creditIndicator,
        expiryAt,
        labels,
        posType,
        redeemedAmount,
        redeemedCurrency,
        redemptionType,
        rewardPoints,
        settledAt,
        status,
        tipAmount,
        transactedAt,
        transactionNumber,
        transactionType,
        typeCategory,
        merchant,
        dispute,
      )
    }

    override fun newArray(size: Int): Array<CreditCardTransaction?> {
      return arrayOfNulls(size)
    }
  }
}
