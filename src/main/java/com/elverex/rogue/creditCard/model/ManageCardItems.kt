/*
 * Describes rows of a card-management list as a sealed hierarchy, so a when over items covers just
 * Arrow and Toggle.
 */
package com.elverex.rogue.creditCard.model

import androidx.annotation.StringRes

sealed class ManageCardItems(
    open val title: Int,
    open val subtitle: Int,
    open val cardStatus: Boolean = false
) {
    /**
     * An Arrow always reports cardStatus as false through the base default.
     */
    data class Arrow(@StringRes override val title: Int, @StringRes override val subtitle: Int) : ManageCardItems(title, subtitle)
    data class Toggle(@StringRes override val title: Int, @StringRes override val subtitle: Int, override val cardStatus: Boolean) : ManageCardItems(title, subtitle)
}
