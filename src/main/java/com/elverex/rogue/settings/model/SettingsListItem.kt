/*
 * Holds a settings row's resource ids; @JvmOverloads gives Java shorter constructors.
 */
package com.elverex.rogue.settings.model

import com.elverex.mobile.R

data class SettingsListItem @JvmOverloads constructor(
    val title: Int,
    val subtitle: Int? = null,
    val decorDrawable: Int = R.drawable.ic_chevron_right_24dp
)
