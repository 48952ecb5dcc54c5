/*
 * Reads the success screen's transfer back out of its navigation Bundle.
 */
package transfersuccess

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elverex.rogue.wallet.domain.model.TransferDetails

/**
 * The arguments of TransferSuccessFragment: the transfer that was submitted ("transferDetails").
 */
data class TransferSuccessFragmentArgs(val transferDetails: TransferDetails) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferSuccessFragmentArgs {
            // Setting the class loader lets the Bundle find TransferDetails when it unparcels the
            // value.
            bundle.classLoader = TransferDetails::class.java.classLoader
            // A missing key, or a stored null, throws IllegalArgumentException instead of
            // producing args.
            @Suppress("DEPRECATION")
            val details = bundle.getParcelable<TransferDetails>("transferDetails")
                ?: throw IllegalArgumentException("Required argument \"transferDetails\" is missing")
            return TransferSuccessFragmentArgs(details)
        }
    }
}
