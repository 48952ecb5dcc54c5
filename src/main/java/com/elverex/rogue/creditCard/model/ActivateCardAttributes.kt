/*
 * Carries the card's last four digits, sent under a hyphenated JSON key.
 */
package com.elverex.rogue.creditCard.model

import com.google.gson.annotations.SerializedName as c_2

data class ActivateCardAttributes(
    @c_2("last-4-digits")
    val last4Digits: String
)
