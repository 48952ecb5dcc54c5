/*
 * Navigation arguments for the two KYC screens: a required parcelled Customer under "customer" and
 * an optional "isFirstScreen" flag that defaults to false. fromBundle throws
 * IllegalArgumentException when the customer is absent. Only the decision args can write
 * themselves back into a bundle.
 */
package kyc

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elverex.rogue.common.api.mystique.model.Customer

/** Arguments of the KYC decision-in-progress screen: the customer whose details it shows. */
data class KycDecisionArgs(val customer: Customer, val isFirstScreen: Boolean = false) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a round trip gives back equal args.
     */
    fun toBundle() = Bundle().apply {
        putParcelable("customer", customer)
        putBoolean("isFirstScreen", isFirstScreen)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycDecisionArgs {
            // The class loader is set first so the app's Customer class can be unparcelled;
            // without it, reading may fail with ClassNotFoundException.
            bundle.classLoader = KycDecisionArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val customer = bundle.getParcelable<Customer>("customer")
                ?: throw IllegalArgumentException("Argument \"customer\" is missing.")
            // A missing "isFirstScreen" key reads as false.
            return KycDecisionArgs(customer, bundle.getBoolean("isFirstScreen", false))
        }
    }
}

/** Arguments of the KYC failure screen: the customer whose details it shows. */
data class KycFailureArgs(val customer: Customer, val isFirstScreen: Boolean = false) : NavArgs {
    /**
     * Reads the same keys as KycDecisionArgs, but has no toBundle of its own.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycFailureArgs {
            bundle.classLoader = KycFailureArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val customer = bundle.getParcelable<Customer>("customer")
                ?: throw IllegalArgumentException("Argument \"customer\" is missing.")
            return KycFailureArgs(customer, bundle.getBoolean("isFirstScreen", false))
        }
    }
}
