package typemapping

import javax.inject.Inject

/**
 * Maps TypeDto to transactions.ActivityKind; ActivityInfoMapper does the mapping by ordinal and only holds one.
 */
class TypeMapper @Inject constructor()
