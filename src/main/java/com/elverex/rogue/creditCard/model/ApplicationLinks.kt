/*
 * Holds one self link string for an application resource.
 */
package com.elverex.rogue.creditCard.model

data class ApplicationLinks(

    val self: String,

    )
