/*
 * Retries balance loading for the transfer's source account, reading the transfer type from the
 * fragment's arguments at each call.
 */
package app.transfer

import com.elverex.rogue.wallet.presentation.transfer.TransferFragment

/** The transfer screen's "reload" after an error: loads the source account's balances again. */
class TransferReloadAction(private val fragment: TransferFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.loadBalances(fragment.args.transferType.source)
}
