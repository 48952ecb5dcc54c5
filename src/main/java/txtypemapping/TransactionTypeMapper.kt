package txtypemapping

import javax.inject.Inject

/**
 * Maps TransactionTypeDto to transactions.TxType; ActivityInfoMapper does the mapping by ordinal and only holds one.
 */
class TransactionTypeMapper @Inject constructor()
