/*
 * Reads the two required arguments of the dropdown screen from a navigation bundle: an array of
 * dropdown items and a query hint. A missing or null argument throws IllegalArgumentException, so
 * no instance is built.
 */
package app.creditcard.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownItem

data class FinancialInformationDropDownFragmentArgs(val list: Array<out CCApplicationDropdownItem>, val queryHint: String) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinancialInformationDropDownFragmentArgs {
            // The class loader is set before reading, so the parcelable items in the list can be
            // unmarshalled.
            bundle.classLoader = FinancialInformationDropDownFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("list")) {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast to CCApplicationDropdownItem, and an element of another type
            // fails with ClassCastException.
            val list = bundle.getParcelableArray("list")?.map { it as CCApplicationDropdownItem }?.toTypedArray()
            if (list == null) {
                throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
            }

            if (!bundle.containsKey("queryHint")) {
                throw IllegalArgumentException("Required argument \"queryHint\" is missing and does not have an android:defaultValue")
            }
            val queryHint = bundle.getString("queryHint")
            // A key that is present but holds null passes the earlier containsKey check and is
            // rejected here.
            if (queryHint == null) {
                throw IllegalArgumentException("Argument \"queryHint\" is marked as non-null but was passed a null value.")
            }
            return FinancialInformationDropDownFragmentArgs(list, queryHint)
        }
    }
}
