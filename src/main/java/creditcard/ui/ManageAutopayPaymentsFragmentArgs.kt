/*
 * Holds the three navigation arguments of the manage-autopay screen and rebuilds them from a
 * Bundle. fromBundle requires every key to be present and non-null, and throws
 * IllegalArgumentException otherwise. Parcelable arrays are copied element by element into typed
 * arrays. hashCode and toString read the arrays by content.
 */
package creditcard.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import java.io.Serializable

class ManageAutopayPaymentsFragmentArgs(
    @JvmField val paymentSchedules: Array<PaymentSchedule>,
    @JvmField val paymentMethods: Array<PaymentMethod>,
    @JvmField val account: CreditCardAccount
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ManageAutopayPaymentsFragmentArgs

        if (paymentSchedules != other.paymentSchedules) return false
        if (paymentMethods != other.paymentMethods) return false
        if (account != other.account) return false

        return true
    }

    /**
     * This is the usual 31-multiplier hash combination. The arrays are hashed by their elements,
     * so two distinct array instances with equal elements give the same result.
     */
    override fun hashCode(): Int {
        var result = paymentSchedules.contentHashCode()
        result = 31 * result + paymentMethods.contentHashCode()
        result = 31 * result + account.hashCode()
        return result
    }

    override fun toString(): String {
        return "ManageAutopayPaymentsFragmentArgs(paymentSchedules=${paymentSchedules.contentToString()}, paymentMethods=${paymentMethods.contentToString()}, account=$account)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageAutopayPaymentsFragmentArgs {
            // Lets the Bundle unparcel this app's classes, which it needs before the arrays and
            // the account below are read.
            bundle.classLoader = ManageAutopayPaymentsFragmentArgs::class.java.classLoader
            val __paymentSchedules : Array<PaymentSchedule>
            // containsKey separates a missing argument from one stored as null, and each case has
            // its own error message.
            if (bundle.containsKey("paymentSchedules")) {
                val __array = bundle.getParcelableArray("paymentSchedules")
                if (__array != null) {
                    // getParcelableArray gives a Parcelable array that cannot be cast to a
                    // PaymentSchedule array as a whole, so each element is cast and copied. An
                    // element of another type throws ClassCastException.
                    __paymentSchedules = __array.map { it as PaymentSchedule }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"paymentSchedules\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentSchedules\" is missing and does not have an android:defaultValue")
            }
            val __paymentMethods : Array<PaymentMethod>
            if (bundle.containsKey("paymentMethods")) {
                val __array = bundle.getParcelableArray("paymentMethods")
                if (__array != null) {
                    // This uses the same per-element copy as for the schedules, because a
                    // Parcelable array cannot be cast directly.
                    __paymentMethods = __array.map { it as PaymentMethod }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"paymentMethods\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethods\" is missing and does not have an android:defaultValue")
            }
            val __account : CreditCardAccount?
            if (bundle.containsKey("account")) {
                // This checks the declared type at runtime, and bundle.get then returns whatever
                // was stored under the key.
                if (Parcelable::class.java.isAssignableFrom(CreditCardAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
                    __account = bundle.get("account") as CreditCardAccount?
                } else {
                    throw UnsupportedOperationException(CreditCardAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so the value passed to
                // the constructor below is never null.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return ManageAutopayPaymentsFragmentArgs(__paymentSchedules, __paymentMethods, __account)
        }
    }
}
