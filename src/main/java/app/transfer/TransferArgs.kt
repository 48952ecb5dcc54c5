/*
 * Reads the transfer screen's navigation arguments out of a Bundle into a typed value, failing
 * fast when the transfer type is absent.
 */
package app.transfer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.wallet.domain.model.TransferType

/**
 * The arguments of TransferFragment, as the navigate_to_transferFragment directions put them:
 * "transferType", "selectedCurrency" (DEFAULT: the user picks one) and "isOneWayTransfer".
 */
data class TransferArgs(
    @JvmField val transferType: TransferType,
    @JvmField val currency: CurrencyEnum,
    @JvmField val isSendEnable: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferArgs {
            // Set before getSerializable so the bundle can unparcel the enum types with this app's
            // class loader.
            bundle.classLoader = TransferArgs::class.java.classLoader
            val transferType = bundle.getSerializable("transferType") as? TransferType
                ?: throw IllegalArgumentException("Required argument \"transferType\" is missing")
            val currency = bundle.getSerializable("selectedCurrency") as? CurrencyEnum ?: CurrencyEnum.DEFAULT
            // isSendEnable takes the value stored under "isOneWayTransfer"; a missing key reads as
            // false.
            return TransferArgs(transferType, currency, bundle.getBoolean("isOneWayTransfer"))
        }
    }
}
