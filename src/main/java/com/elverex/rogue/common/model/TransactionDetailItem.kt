/*
 * Describes one transaction detail row: a title string resource, optional subtitles, an arrow flag
 * and an optional link.
 */
package com.elverex.rogue.common.model

import android.net.Uri

data class TransactionDetailItem(
    val titleResId: Int,
    val subtitleStart: String?,
    val subtitleEnd: String = "",
    val shouldShowArrow: Boolean = false,
    val link: Uri? = null
)
