/*
 * Holds the display strings and flag for an autopay review screen.
 */
package com.elverex.rogue.creditCard.payments.data

data class ReviewAutopayModel(
    val amount: String,
    val account: String,
    val dateTitle: String,
    val dateSubtitleVisible: Boolean,
    val lastFourDigits: String,
)
