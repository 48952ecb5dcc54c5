/*
 * Represents one exchange quote for a base/quote currency pair, built either from a
 * MystiqueMarketPrice or from an Android Parcel. writeToParcel and createFromParcel must handle
 * the same seven fields in the same order and with the same types. Any change to one side without
 * the other makes restored instances read the wrong values.
 */
package com.elverex.rogue.common.model

import android.os.Parcel
import android.os.Parcelable
import com.elverex.rogue.common.api.mystique.model.MystiqueMarketPrice
import java.math.BigDecimal

data class MarketPrice(
    val baseCurrency: CurrencyEnum,
    val exchange: String,
    val last: BigDecimal,
    val quoteCurrency: CurrencyEnum,
    val updatedAt: String,
    val last24hChange: BigDecimal?,
    val availableForTrading: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketPrice> = object : Parcelable.Creator<MarketPrice> {
            // Reads fields in exactly the order writeToParcel wrote them. Currencies are rebuilt
            // with valueOf from the stored enum name, so a name that no longer exists throws
            // IllegalArgumentException, and a null string fails at the !! check.
            override fun createFromParcel(parcel: Parcel): MarketPrice {
                return MarketPrice(
                    CurrencyEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    (parcel.readSerializable() as BigDecimal),
                    CurrencyEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    (parcel.readSerializable() as BigDecimal?),
                    (parcel.readInt()) != 0)
            }

            override fun newArray(size: Int): Array<MarketPrice?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when either currency is missing. Otherwise it wraps last and last24hChange
         * in BigDecimal, keeps a null change as null, and always sets availableForTrading to
         * false.
         */
        fun from(mystiqueMarketPrice: MystiqueMarketPrice): MarketPrice? {
            return if (mystiqueMarketPrice.baseCurrency != null && mystiqueMarketPrice.quoteCurrency != null) {
                MarketPrice(
                    mystiqueMarketPrice.baseCurrency,
                    mystiqueMarketPrice.exchange,
                    BigDecimal(mystiqueMarketPrice.last),
                    mystiqueMarketPrice.quoteCurrency,
                    mystiqueMarketPrice.updatedAt,
                    mystiqueMarketPrice.last24hChange?.let { BigDecimal(it) },
                    false
                )
            } else {
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(baseCurrency.name)
        parcel.writeString(exchange)
        parcel.writeSerializable(last)
        parcel.writeString(quoteCurrency.name)
        parcel.writeString(updatedAt)
        // A null change is written as a serialized null, and the nullable cast on the reading side
        // returns it as null.
        parcel.writeSerializable(last24hChange)
        parcel.writeInt(if (availableForTrading) 1 else 0)
    }

}
