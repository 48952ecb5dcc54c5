package typemapping

import javax.inject.Inject

/**
 * Maps ActivityTypeDto to transactions.ActivityType; ActivityInfoMapper does the mapping by ordinal and only holds one.
 */
class ActivityTypeMapper @Inject constructor()
