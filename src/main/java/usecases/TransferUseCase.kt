/*
 * Forwards a transfer for one customer to WalletTransferRepository and returns Unit.
 */
package usecases

import app.async.ParamUseCase
import com.elverex.rogue.wallet.domain.model.TransferDetails
import javax.inject.Inject
import transfers.WalletTransferRepository

/**
 * Submits a wallet <-> interest account transfer for a customer.
 */
class TransferUseCase @Inject constructor(
    private val repository: WalletTransferRepository
) : ParamUseCase<Unit, TransferUseCase.Params>() {

    data class Params(val customerId: String, val transferDetails: TransferDetails)

    /**
     * The result type is Unit, so success is only the absence of an exception thrown by
     * submitTransfer.
     */
    override suspend fun run(params: Params) =
        repository.submitTransfer(params.customerId, params.transferDetails)
}
