package helpers

import javax.inject.Inject

/**
 * Held by WalletTransferRepositoryImpl beside its API; the repository calls none of its members.
 */
class TransferHelper @Inject constructor()
