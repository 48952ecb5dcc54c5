/*
 * Holds currency pairs as nested lists and flattens them into an Android Parcel: first the outer
 * count, then for each pair its count and each currency's enum name. CREATOR reads the same order
 * back, so both sides must change together.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcel
import android.os.Parcelable
import com.elverex.rogue.common.model.CurrencyEnum

data class TradingProduct(val pairs: List<List<CurrencyEnum>> = listOf()) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(pairs.size)
    for (e1 in pairs) {
      out.writeInt(e1.size)
      for (e2 in e1) {
        out.writeString(e2.name)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TradingProduct> = object : Parcelable.Creator<TradingProduct> {
      override fun createFromParcel(source: Parcel): TradingProduct {
        val size1 = source.readInt()
        val pairs = ArrayList<List<CurrencyEnum>>(size1)
        for (i in 0 until size1) {
          val size2 = source.readInt()
          val pair = ArrayList<CurrencyEnum>(size2)
          for (j in 0 until size2) {
            // A null string fails the !! check, and a name absent from CurrencyEnum makes valueOf
            // throw IllegalArgumentException.
            val ccyString = source.readString()!!
            pair.add(CurrencyEnum.valueOf(ccyString))
          }
          pairs.add(pair)
        }

        return TradingProduct(pairs)
      }

      override fun newArray(size: Int): Array<TradingProduct?> = arrayOfNulls(size)
    }
  }
}
