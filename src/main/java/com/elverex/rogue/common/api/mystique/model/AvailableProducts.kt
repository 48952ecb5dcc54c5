/*
 * Holds up to five optional product entries and moves them between Android components as a Parcel.
 * For each field in declaration order, writeToParcel writes an int flag, 0 for absent or 1 for
 * present, followed by that product's own parcel data. CREATOR.createFromParcel reads the same
 * flags in the same order, so reordering either side corrupts every field after the change.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.trade.TradingProductItem

data class AvailableProducts(

    val biaV2: InterestAccountProduct? = null,

    val interestAccount: InterestAccountProduct? = null,

    val trading: TradingProductItem? = null,

    val loan: LoanProduct? = null,

    var creditCard: CreditCardProduct? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Example: with only loan set, the parcel holds 0, 0, 0, 1, then the loan's data, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (biaV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            biaV2.writeToParcel(dest, flags)
        }
        if (interestAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interestAccount.writeToParcel(dest, flags)
        }
        if (trading == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trading.writeToParcel(dest, flags)
        }
        if (loan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loan.writeToParcel(dest, flags)
        }
        if (creditCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // creditCard is a var, so the compiler cannot smart-cast it after the null check, and
            // the safe call is needed here.
            creditCard?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableProducts> {

        /**
         * Both biaV2 and interestAccount are rebuilt through the InterestAccountProduct creator,
         * matching their declared type.
         */
        override fun createFromParcel(parcel: Parcel) = AvailableProducts(
            if (parcel.readInt() == 0) null else parcelableCreator<InterestAccountProduct>().createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else parcelableCreator<InterestAccountProduct>().createFromParcel(
                parcel
            ),
            if (parcel.readInt() == 0) null else TradingProductItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else LoanProduct.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CreditCardProduct.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AvailableProducts?> {
            return arrayOfNulls(size)
        }
    }
}
