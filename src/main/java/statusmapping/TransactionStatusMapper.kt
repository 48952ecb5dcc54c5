package statusmapping

import javax.inject.Inject

/**
 * Maps TransactionStatusDto to transactions.TransactionStatus; ActivityInfoMapper does the mapping by ordinal and only holds one.
 */
class TransactionStatusMapper @Inject constructor()
