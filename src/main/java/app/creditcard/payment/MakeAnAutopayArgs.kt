/*
 * Holds the autopay screen's arguments and rebuilds them from a Bundle, with stricter rules than
 * the payments screen. The account key must be present and non-null. The paymentMethodsCc key must
 * be present, though its value may be null. Breaking either rule throws IllegalArgumentException.
 * MakePaymentClickListener writes exactly these two keys.
 */
package app.creditcard.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import java.io.Serializable

data class MakeAnAutopayArgs(
  val account: CreditCardAccount,
  val paymentMethodsCc: Array<PaymentMethodSelectorItem>?
) : NavArgs {

  override fun toString(): String {
    return buildString {
      append("MakeAnAutopayFragmentArgs(")
      append("account=")
      append(account)
      append(", ")
      append("paymentMethodsCc=")
      append(paymentMethodsCc.contentToString())
      append(")")
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MakeAnAutopayArgs {
      bundle.classLoader = MakeAnAutopayArgs::class.java.classLoader

      val account: CreditCardAccount?
      if (!bundle.containsKey("account")) {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have" +
            " an android:defaultValue")
      } else {
        if (Parcelable::class.java.isAssignableFrom(CreditCardAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
          // bundle.get reads the account whether it was stored as Parcelable or as Serializable,
          // so both ways of writing the bundle work.
          account = (bundle.get("account") as CreditCardAccount?)
          if (account == null) {
            throw IllegalArgumentException("Argument \"account\" is marked as non-null but was " +
                "passed a null value.")
          }
        } else {
          throw UnsupportedOperationException((CreditCardAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."))
        }
      }

      val paymentMethodsCc : Array<PaymentMethodSelectorItem>?
      if (!bundle.containsKey("paymentMethodsCc")) {
        throw IllegalArgumentException("Required argument \"paymentMethodsCc\" is missing and does" +
            " not have an android:defaultValue")
      } else {
        // A key stored with a null array, as when the payment method list had no value, passes the
        // presence check and gives null here instead of throwing.
        @Suppress("BFUnsafeCast")
        paymentMethodsCc = bundle.getParcelableArray("paymentMethodsCc")?.map { it as PaymentMethodSelectorItem }?.toTypedArray()
      }

      return MakeAnAutopayArgs(account, paymentMethodsCc)
    }
  }
}
