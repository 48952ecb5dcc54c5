/*
 * Holds the arguments of the credit card payments screen and rebuilds them from a navigation
 * Bundle. fromBundle requires the account, isAutoPayEnable and startDestinationId keys and throws
 * IllegalArgumentException when one is absent, but paymentMethodsCc is optional. toString prints
 * the array's contents, not its identity.
 */
package app.creditcard.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import java.io.Serializable

data class CreditCardPaymentsArgs(
  val account: CreditCardAccount?,
  val isAutoPayEnable: Boolean,
  val startDestinationId: Int,
  val paymentMethodsCc: Array<PaymentMethodSelectorItem>?
) : NavArgs {

  override fun toString(): String {
    return buildString {
      append("CreditCardPaymentsActivityArgs(")
      append("account=")
      append(account)
      append(", ")
      append("isAutoPayEnable=")
      append(isAutoPayEnable)
      append(", ")
      append("startDestinationId=")
      append(startDestinationId)
      append(", ")
      append("paymentMethodsCc=")
      append(paymentMethodsCc.contentToString())
      append(")")
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardPaymentsArgs {
      // With the class loader set, the bundle can unmarshal the app's own Parcelable classes when
      // values are read.
      bundle.classLoader = CreditCardPaymentsArgs::class.java.classLoader

      val account: CreditCardAccount?
      if (!bundle.containsKey("account")) {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have" +
            " an android:defaultValue")
      } else {
        // The interface check only decides whether the value can be read at all. A key that holds
        // null still gives a null account, since this argument is nullable.
        if (Parcelable::class.java.isAssignableFrom(CreditCardAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
          @Suppress("BFUnsafeCast")
          account = bundle.get("account") as CreditCardAccount?
        } else {
          throw UnsupportedOperationException(CreditCardAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }

      val isAutoPayEnable: Boolean
      // The key is checked first because getBoolean and getInt return false and 0 for absent keys,
      // which would look like real values.
      if (bundle.containsKey("isAutoPayEnable")) {
        isAutoPayEnable = bundle.getBoolean("isAutoPayEnable")
      } else {
        throw IllegalArgumentException("Required argument \"isAutoPayEnable\" is missing and does" +
            " not have an android:defaultValue")
      }

      val startDestinationId : Int
      if (bundle.containsKey("startDestinationId")) {
        startDestinationId = bundle.getInt("startDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"startDestinationId\" is missing and" +
            " does not have an android:defaultValue")
      }

      // A missing key and a key that holds null both give null. Otherwise each element is cast to
      // PaymentMethodSelectorItem, and an element of another type throws ClassCastException.
      val paymentMethodsCc : Array<PaymentMethodSelectorItem>? = if (bundle.containsKey("paymentMethodsCc")) {
        bundle.getParcelableArray("paymentMethodsCc")?.map { it as PaymentMethodSelectorItem }?.toTypedArray()
      } else {
        null
      }

      return CreditCardPaymentsArgs(
        account,
        isAutoPayEnable,
        startDestinationId,
        paymentMethodsCc
      )
    }
  }
}
