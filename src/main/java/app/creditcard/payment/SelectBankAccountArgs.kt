/*
 * Holds the bank-account sheet's payment method items and rebuilds them from a Bundle, with the
 * same array also readable under a second name.
 */
package app.creditcard.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem

/**
 * Both properties return one array instance, so a change to an element made through either name
 * shows through the other.
 */
data class SelectBankAccountArgs(val paymentMethodsCc: Array<PaymentMethodSelectorItem>) : NavArgs {

  /** The sheet's name for the methods it lists. */
  val paymentMethods: Array<PaymentMethodSelectorItem>
    get() = paymentMethodsCc

  override fun toString(): String {
    return buildString {
      append("SelectBankAccountBottomSheetFragmentArgs(")
      append("paymentMethodsCC=")
      append(paymentMethodsCc.contentToString())
      append(")")
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectBankAccountArgs {
      bundle.classLoader = SelectBankAccountArgs::class.java.classLoader

      val paymentMethodsCC : Array<PaymentMethodSelectorItem>?
      if (!bundle.containsKey("paymentMethodsCC")) {
        throw IllegalArgumentException("Required argument \"paymentMethodsCC\" is missing and does" +
            " not have an android:defaultValue")
      } else {
        @Suppress("BFUnsafeCast")
        paymentMethodsCC = bundle.getParcelableArray("paymentMethodsCC")?.map { it as PaymentMethodSelectorItem }?.toTypedArray()
        if (paymentMethodsCC == null) {
          throw IllegalArgumentException("Argument \"paymentMethodsCC\" is marked as non-null but was passed a null value.")
        }
      }

      return SelectBankAccountArgs(paymentMethodsCC)
    }
  }
}
