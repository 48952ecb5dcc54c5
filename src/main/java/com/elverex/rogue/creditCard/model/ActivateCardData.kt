/*
 * Nests an ActivateCard under a top-level data field, giving a data, attributes and type shape.
 */
package com.elverex.rogue.creditCard.model

data class ActivateCardData(
    val data: ActivateCard
)
