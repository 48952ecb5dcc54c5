/*
 * Reads the market price list argument from a navigation Bundle into a typed holder. It throws
 * IllegalArgumentException when the key is missing or when the stored array is null.
 */
package app.ui2

import activation.chooseproduct.BundleArgUtil
import android.os.Bundle
import com.elverex.rogue.common.model.MarketPrice
import androidx.navigation.NavArgs

data class MarketPricesFragmentArgs(val marketPriceList: Array<MarketPrice>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketPricesFragmentArgs {
            if (!BundleArgUtil.containsArgument(bundle, "bundle", MarketPricesFragmentArgs::class.java, "marketPriceList")) {
                throw IllegalArgumentException("Required argument \"marketPriceList\" is missing and does not have an android:defaultValue")
            }
            // The Bundle returns a Parcelable array, so each element is cast to MarketPrice and
            // copied into a new typed array, and an element of any other type fails the cast.
            val backingField = bundle.getParcelableArray("marketPriceList")?.let { array ->
                ArrayList(array.map { it as MarketPrice }).toTypedArray<MarketPrice>()
            } ?: throw IllegalArgumentException("Argument \"marketPriceList\" is marked as non-null but was passed a null value.");
            return MarketPricesFragmentArgs(backingField)
        }
    }
}
