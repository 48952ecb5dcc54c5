/*
 * Declares one suspending call that submits a transfer for a given customer and returns nothing.
 */
package transfers

import com.elverex.rogue.wallet.domain.model.TransferDetails

/**
 * Moves an asset between the customer's wallet and interest (BIA) account.
 */
interface WalletTransferRepository {
    suspend fun submitTransfer(customerId: String, transferDetails: TransferDetails)
}
