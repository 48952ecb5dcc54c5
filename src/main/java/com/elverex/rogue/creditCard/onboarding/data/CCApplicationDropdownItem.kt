/*
 * Holds one dropdown option: its shown label, its value, and which dropdown it belongs to.
 */
package com.elverex.rogue.creditCard.onboarding.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CCApplicationDropdownItem(
    val label: String,
    val value: String,
    val dropdownType: CCApplicationDropdownType
) : Parcelable
