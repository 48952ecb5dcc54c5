/*
 * Wraps the last-four-digits attributes with a type tag that defaults to credit-card.
 */
package com.elverex.rogue.creditCard.model

data class ActivateCard(
    val attributes: ActivateCardAttributes,

    val type: String = "credit-card",
)
