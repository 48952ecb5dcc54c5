package com.elverex.rogue.transactions.presentation.details

/**
 * A detail row in the form the details view model writes it (title, text, value, flag): the same
 * row as the common model's (titleResId, subtitleStart, subtitleEnd, shouldShowArrow).
 */
internal fun TransactionDetailItem(title: Int, text: String?, value: String = "", showArrow: Boolean = false) =
    com.elverex.rogue.common.model.TransactionDetailItem(title, text, value, showArrow)
