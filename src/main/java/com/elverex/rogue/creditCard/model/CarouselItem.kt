/*
 * Pairs a title and text with a drawable resource id for one carousel slide.
 */
package com.elverex.rogue.creditCard.model

import androidx.annotation.DrawableRes

data class CarouselItem (
    val title: String,
    val text: String,
    @DrawableRes val image: Int
)
