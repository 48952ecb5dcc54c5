/*
 * Holds the amount sheet's autopay methods and rebuilds them from a Bundle; fromBundle throws
 * IllegalArgumentException unless the availableMethods key, which AutopayClickListener writes, is
 * present with a non-null array.
 */
package app.creditcard.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod

data class SelectAmountAutoPayArgs(
  val availableMethods: Array<AutoPayMethod>
) : NavArgs {

  override fun toString(): String {
    return buildString {
      append("SelectAmountAutoPayBottomSheetFragmentArgs(")
      append("availableMethods=")
      append(availableMethods.contentToString())
      append(")")
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectAmountAutoPayArgs {
      bundle.classLoader = SelectAmountAutoPayArgs::class.java.classLoader

      val availableMethods : Array<AutoPayMethod>?
      if (!bundle.containsKey("availableMethods")) {
        throw IllegalArgumentException("Required argument \"availableMethods\" is missing and does" +
            " not have an android:defaultValue")
      } else {
        @Suppress("BFUnsafeCast")
        availableMethods = bundle.getParcelableArray("availableMethods")?.map { it as AutoPayMethod }?.toTypedArray()
        if (availableMethods == null) {
          throw IllegalArgumentException("Argument \"availableMethods\" is marked as non-null but was passed a null value.")
        }
      }

      return SelectAmountAutoPayArgs(
        availableMethods
      )
    }
  }
}
