/*
 * Names the three application dropdowns, parcelable so items carrying it can be parcelled.
 */
package com.elverex.rogue.creditCard.onboarding.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CCApplicationDropdownType : Parcelable {
    EMPLOYMENT_STATUS,
    HOUSING_TYPE,
    SOURCE_OF_INCOME,
}
